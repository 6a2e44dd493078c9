/*
 * Runnable that centers the crop view's circular border in the view, with a radius of half the
 * view's width, and then redraws the view.
 */
package com.weltevex.basket.activity;

class CenterCropRunnable implements Runnable {
    final CropperActivity activity;

    CenterCropRunnable(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The size is read when the runnable runs, so the circle has a non-zero size only after
        // the view has been laid out.
        int width = activity.cropImageView.getWidth();
        int height = activity.cropImageView.getHeight();

        final int centerX = width / 2;
        final int centerY = height / 2;
        // For a 1080×1920 view, the center is (540, 960) and the radius is 540, so the circle
        // spans the full width.
        activity.cropImageView.setBorderCircle(centerX, centerY, centerX);
        activity.cropImageView.invalidate();
    }
}
