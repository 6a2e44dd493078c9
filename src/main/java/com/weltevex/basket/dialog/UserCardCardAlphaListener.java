/*
 * Copies each animation frame's Float value into the alpha of the dialog's cardView.
 */
package com.weltevex.basket.dialog;

import android.animation.ValueAnimator;

class UserCardCardAlphaListener implements ValueAnimator.AnimatorUpdateListener
{
    final UserCardDialog dialog;

    UserCardCardAlphaListener(UserCardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The animator must produce Float values, or this cast fails.
        dialog.cardView.setAlpha((Float) animation.getAnimatedValue());
    }
}
