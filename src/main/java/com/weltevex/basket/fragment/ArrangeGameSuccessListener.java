/*
 * Volley success callback for the arrange-game request: once the server replies, the fragment's
 * loading state is switched off.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.weltevex.basket.model.business.NullMessage;

class ArrangeGameSuccessListener implements Response.Listener<NullMessage> {
    private final ArrangeGameFragment arrangeGameFragment;

    ArrangeGameSuccessListener(ArrangeGameFragment arrangeGameFragment) {
        this.arrangeGameFragment = arrangeGameFragment;
    }

    @Override
    public void onResponse(NullMessage response) {
        // The reply carries no data, so its arrival alone is the signal and nothing is read from
        // it.
        arrangeGameFragment.setLoading(false);
    }
}
