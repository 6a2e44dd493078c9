/*
 * Holds the signed-in user's session: the current model, a logged-in flag and the session id,
 * which is also saved in preferences. Login goes through setModelFromResponse or
 * onSmsLoginResponse. Both build a model from a user response, set the flag and post
 * LoginStateEvent(true), or call logout when no model results. Later changes from the fetched
 * current user, updateUser and updateRoomId go through replaceModel, which accepts only a model
 * for the same logged-in user and posts ModelUpdateEvent. logout clears all three fields, posts
 * LoginStateEvent(false) and removes the saved session id.
 */
package com.weltevex.basket.session;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.event.LoginStateEvent;
import com.weltevex.basket.event.ModelUpdateEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.model.business.SmsLoginResponse;
import com.weltevex.basket.model.proto.User;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.PreferenceStore;

import de.greenrobot.event.EventBus;

import okio.ByteString;

/**
 * Acts as its own Volley listener for the current-user request. Errors are ignored, leaving the
 * session as it was.
 */
public class SessionManager implements Response.Listener, Response.ErrorListener {

    private Model currentModel;
    private boolean loggedIn;
    private String sessionId;

    @Override
    public void onResponse(Object response) {
        // The cast assumes the response belongs to fetchCurrentUser, the request this manager
        // registers itself on.
        onCurrentUserFetched((GetCurrentUserResponse) response);
    }

    public void setModelFromResponse(GetCurrentUserResponse response) {
        // Unlike onCurrentUserFetched, this checks neither success nor user id, so it can switch
        // the session to a different user.
        Model model = ModelFactory.fromUserResponse(response, Model.Template.DATA);
        if (model != null) {
            currentModel = model;
            setLoggedIn(true);
            EventBus.getDefault().post(new LoginStateEvent(true));
        } else {
            logout();
        }
    }

    public void onSmsLoginResponse(SmsLoginResponse response) {
        // An SMS login response carries only user and account. It is wrapped in a current-user
        // response with matching off and zero unread messages so the same model factory can be
        // reused.
        Model model = ModelFactory.fromUserResponse(new GetCurrentUserResponse.Builder()
                .user(response.user)
                .account(response.account)
                .is_matching(false)
                .unread_message(0).build(), Model.Template.DATA);
        if (model != null) {
            currentModel = model;
            setLoggedIn(true);
            EventBus.getDefault().post(new LoginStateEvent(true));
        } else {
            logout();
        }
    }

    public void logout() {
        setLoggedIn(false);
        currentModel = null;
        sessionId = null;
        EventBus.getDefault().post(new LoginStateEvent(false));
        // Removes the session id that setSessionId saved under the same group and key.
        PreferenceStore.removePreference("last_action", "last_session_id");
    }

    public void fetchCurrentUser() {
        ProtoRequest<GetCurrentUserResponse> request = VitalityApplication.getInstance()
                .getNetworkClient().newPayloadRequest(ApiType.GET_CURRENT_USER,
                        ByteString.EMPTY, GetCurrentUserResponse.class, this, this);
        // Caching is off so each fetch goes to the server for fresh user data.
        request.setShouldCache(false);
        // The tag groups this request under the manager so it can be cancelled through the
        // client's cancelAll.
        request.setTag(this);
        request.send();
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    private void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        // Empty or unchanged ids are ignored. A null or empty value therefore never clears the id,
        // and a repeated id is not written to preferences again; within this class only logout
        // clears it.
        if (!TextUtils.isEmpty(sessionId) && !sessionId.equals(this.sessionId)) {
            this.sessionId = sessionId;
            PreferenceStore.putPreference("last_action", "last_session_id", sessionId);
        }
    }

    public boolean isCurrentUserId(String userId) {
        // False when logged out or when there is no model. The model id is converted to text
        // before comparing, so a model id of 42 matches the string "42".
        return isLoggedIn() && null != currentModel && String.valueOf(currentModel.getModelId()).equals(userId);
    }

    public void onCurrentUserFetched(GetCurrentUserResponse response) {
        // Wire.get falls back to false, so a response with no success field counts as a failure
        // and leaves the model unchanged.
        if (Wire.get(response.success, false)) {
            Model model = ModelFactory.fromUserResponse(response, Model.Template.DATA);
            if (model != null) {
                // Goes through replaceModel, so a fetched user can update the current account but
                // cannot log someone in or switch accounts.
                replaceModel(model);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    public Model getModel() {
        return currentModel;
    }

    public void updateUser(User user) {
        if (user != null && isCurrentUserId(user.user_id)) {
            // isCurrentUserId has already ensured currentModel is non-null. The model is rebuilt
            // from the new user data while carrying over the account, matching flag and unread
            // count.
            replaceModel(ModelFactory.fromUserResponse(new GetCurrentUserResponse.Builder()
                    .user(user)
                    .account(currentModel.getAccount())
                    .is_matching(currentModel.getFlag().is_matching)
                    .unread_message(currentModel.getCount().unread_message).build(), Model.Template.DATA));
        }
    }

    public void replaceModel(Model model) {
        // Ignored when logged out or when the model belongs to another user, so ModelUpdateEvent
        // is posted only when the model is actually swapped.
        if (model != null && isCurrentUserId(model.getUser().user_id)) {
            currentModel = model;
            EventBus.getDefault().post(new ModelUpdateEvent(currentModel));
        }
    }

    public void updateRoomId(String roomId) {
        if (null != currentModel) {
            // Copies the user through its builder with only room_id changed. The rebuilt model
            // still passes through replaceModel's same-user check.
            replaceModel(ModelFactory.fromUserResponse(new GetCurrentUserResponse.Builder()
                    .user(currentModel.getUser().newBuilder().room_id(roomId).build())
                    .account(currentModel.getAccount())
                    .is_matching(currentModel.getFlag().is_matching)
                    .unread_message(currentModel.getCount().unread_message).build(), Model.Template.DATA));
        }
    }

    public void clearRoomId() {
        // Passing null rebuilds the user with no room id.
        updateRoomId(null);
    }
}
