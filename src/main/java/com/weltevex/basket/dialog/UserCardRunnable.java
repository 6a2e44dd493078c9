/*
 * When run, starts the dialog's show animation, so it can be posted for later.
 */
package com.weltevex.basket.dialog;

class UserCardRunnable implements Runnable
{
    final UserCardDialog dialog;

    UserCardRunnable(UserCardDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void run()
    {
        dialog.startShowAnimation();
    }
}
