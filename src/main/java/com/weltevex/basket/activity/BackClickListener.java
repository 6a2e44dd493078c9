/*
 * Toolbar navigation click handler that sends every click to the owning activity's onBackPressed,
 * so the arrow acts like the back key.
 */
package com.weltevex.basket.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final SingleFragmentActivity activity;

    BackClickListener(SingleFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
