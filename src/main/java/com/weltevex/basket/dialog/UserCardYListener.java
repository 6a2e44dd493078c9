/*
 * Copies each animation frame's Float value into the vertical position of the dialog's cardView.
 */
package com.weltevex.basket.dialog;

import android.animation.ValueAnimator;

class UserCardYListener implements ValueAnimator.AnimatorUpdateListener
{
    final UserCardDialog dialog;

    UserCardYListener(UserCardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The animator must produce Float values, or this cast fails.
        dialog.cardView.setY((Float) animation.getAnimatedValue());
    }
}
