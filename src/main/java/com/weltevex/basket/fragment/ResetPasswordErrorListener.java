/*
 * On a network error for the password reset request, shows the generic error toast and dismisses
 * the fragment's dialog.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltevex.basket.R;
import com.weltevex.basket.utils.Toaster;

class ResetPasswordErrorListener implements Response.ErrorListener {

    final ResetPasswordFragment fragment;

    ResetPasswordErrorListener(ResetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toaster.showToast(R.string.error);
        fragment.dialog.dismiss();
    }
}
