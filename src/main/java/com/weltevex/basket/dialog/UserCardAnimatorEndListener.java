/*
 * When the animator finishes, calls removeSelf on the dialog it was built with.
 */
package com.weltevex.basket.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class UserCardAnimatorEndListener extends AnimatorListenerAdapter
{
    final UserCardDialog dialog;

    UserCardAnimatorEndListener(UserCardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation)
    {
        // Runs on normal end, and also after cancel, as Animator does.
        dialog.removeSelf();
    }
}
