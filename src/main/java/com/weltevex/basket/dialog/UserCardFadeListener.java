/*
 * Copies each animation frame's Float value into the alpha of the dialog's shadowView.
 */
package com.weltevex.basket.dialog;

import android.animation.ValueAnimator;

class UserCardFadeListener implements ValueAnimator.AnimatorUpdateListener
{
    final UserCardDialog dialog;

    UserCardFadeListener(UserCardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation)
    {
        // The animator must produce Float values, or this cast fails.
        dialog.shadowView.setAlpha((Float) animation.getAnimatedValue());
    }
}
