/*
 * Copies each animation frame's Float value into the card elevation of the dialog's cardView.
 */
package com.weltevex.basket.dialog;

import android.animation.ValueAnimator;

class UserCardElevationListener implements ValueAnimator.AnimatorUpdateListener
{
    final UserCardDialog dialog;

    UserCardElevationListener(UserCardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The animator must produce Float values, or this cast fails.
        dialog.cardView.setCardElevation((Float) animation.getAnimatedValue());
    }
}
