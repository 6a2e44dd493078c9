/*
 * Applies each frame's Float value to both axes of the dialog's cardView, so the card zooms
 * uniformly.
 */
package com.weltevex.basket.dialog;

import android.animation.ValueAnimator;

class UserCardZoomListener implements ValueAnimator.AnimatorUpdateListener
{
    final UserCardDialog dialog;

    UserCardZoomListener(UserCardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // Both axes read the same frame value, so width and height stay in proportion.
        dialog.cardView.setScaleX((Float) animation.getAnimatedValue());
        dialog.cardView.setScaleY((Float) animation.getAnimatedValue());
    }
}
