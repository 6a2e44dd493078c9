/*
 * Starts the dialog's dismiss animation on touch-down and consumes every touch event it receives.
 */
package com.weltevex.basket.dialog;

import android.view.MotionEvent;
import android.view.View;

class UserCardTouchListener implements View.OnTouchListener
{
    final UserCardDialog dialog;

    UserCardTouchListener(UserCardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            dialog.startDismissAnimation();
        }
        // Returning true for every action, moves and lifts included, stops the touch from passing
        // to other views.
        return true;
    }
}
