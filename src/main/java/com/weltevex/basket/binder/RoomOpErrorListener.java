package com.weltevex.basket.binder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltevex.basket.R;
import com.weltevex.basket.utils.Toaster;

/**
 * Shows the same generic error toast for any failed room-operation request, whatever the error.
 */
class RoomOpErrorListener implements Response.ErrorListener {
  final RoomActionController controller;

  RoomOpErrorListener(RoomActionController controller) {
    this.controller = controller;
  }

  @Override public void onErrorResponse(VolleyError error) {
    Toaster.showToast(R.string.error);
  }
}
