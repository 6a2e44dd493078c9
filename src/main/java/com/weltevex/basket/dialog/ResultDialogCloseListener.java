/*
 * Click listener that cancels the ResultDialog it was built with, whichever view was clicked.
 */
package com.weltevex.basket.dialog;

import android.view.View;

class ResultDialogCloseListener implements View.OnClickListener
{
    final ResultDialog dialog;

    ResultDialogCloseListener(ResultDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        dialog.cancel();
    }
}
