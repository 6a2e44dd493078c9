/*
 * Volley error callback for the user-center request. Any failure is shown as the generic error
 * toast, and the error itself is not inspected.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltevex.basket.R;
import com.weltevex.basket.utils.Toaster;

class UserCenterErrorListener implements Response.ErrorListener {
    private final UserCenterFragment userCenterFragment;

    UserCenterErrorListener(UserCenterFragment userCenterFragment) {
        this.userCenterFragment = userCenterFragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toaster.showToast(R.string.error);
    }
}
