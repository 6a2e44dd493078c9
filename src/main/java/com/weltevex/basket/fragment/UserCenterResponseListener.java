/*
 * Handles the get-user response for the user center. On success it builds a user model and
 * refreshes the fragment's user card; otherwise it shows the get-user error toast.
 */
package com.weltevex.basket.fragment;

import com.android.volley.Response;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetUserResponse;
import com.weltevex.basket.utils.Toaster;

class UserCenterResponseListener implements Response.Listener<GetUserResponse> {
    private final UserCenterFragment userCenterFragment;

    UserCenterResponseListener(UserCenterFragment userCenterFragment) {
        this.userCenterFragment = userCenterFragment;
    }

    @Override
    public void onResponse(GetUserResponse response) {
        // A missing success flag reads as false, and every failure shows the same toast with no
        // error number checked.
        if (Wire.get(response.success, false)) {
            Model model =
                    ModelFactory.fromUser(response.user, Model.Template.USER);
            // A null model leaves the card unchanged and shows no toast.
            if (model != null) {
                userCenterFragment.userCard.updateUser(model);
            }
        } else {
            Toaster.showToast(R.string.get_user_error);
        }
    }
}
