/*
 * Volley error callback for the arrange-game request: every failure, whatever its cause, reaches
 * the user only as the generic error toast.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltevex.basket.R;
import com.weltevex.basket.utils.Toaster;

class ArrangeGameErrorListener implements Response.ErrorListener {
    private final ArrangeGameFragment arrangeGameFragment;

    ArrangeGameErrorListener(ArrangeGameFragment arrangeGameFragment) {
        this.arrangeGameFragment = arrangeGameFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toaster.showToast(R.string.error);
    }
}
