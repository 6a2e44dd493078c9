/*
 * Click handler that calls the feedback fragment's submit; which view was clicked does not matter.
 */
package com.weltevex.basket.fragment;

import android.view.View;

class FeedbackClickListener implements View.OnClickListener {
    private final FeedbackFragment feedbackFragment;

    FeedbackClickListener(FeedbackFragment feedbackFragment) {
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public void onClick(View v) {
        feedbackFragment.submit();
    }
}
