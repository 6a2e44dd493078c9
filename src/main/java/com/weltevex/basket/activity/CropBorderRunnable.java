/*
 * Runnable that sets the crop border to a full-width 16:9 rectangle centered vertically in the
 * view, and then redraws the view.
 */
package com.weltevex.basket.activity;

class CropBorderRunnable implements Runnable{
    final CropperActivity activity;

    CropBorderRunnable(CropperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int width = activity.cropImageView.getWidth();
        int height = activity.cropImageView.getHeight();

        int centerX = width / 2;
        int centerY = height / 2;

        int offsetX = centerX;
        // Half the height is half the width scaled by 9/16. For a 1080×1920 view, offsetX is 540
        // and offsetY is 4860/16 = 303, so the border runs from top 657 to bottom 1263.
        int offsetY = offsetX * 9 / 16;
        activity.cropImageView.setBorderSize(0, centerY - offsetY,
                offsetX * 2, centerY + offsetY);
        activity.cropImageView.invalidate();
    }
}
