/*
 * Launch screen that either resumes a session or offers login and register. onCreate hides both
 * buttons and then takes one of three paths. A logged-in user with a data URI goes straight to
 * that URI. Otherwise, a stored session id is restored and the current user is fetched. With
 * neither, the buttons are shown. A response that leaves the session logged in opens the URI, or
 * the game arrangement screen, and finishes; an error or a logged-out result shows the buttons.
 */
package com.weltevex.basket.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.model.business.GetCurrentUserResponse;
import com.weltevex.basket.network.ApiType;
import com.weltevex.basket.network.ProtoRequest;
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.basket.utils.PreferenceStore;

import okio.ByteString;

public class WelcomeActivity extends VitalityActivity
        implements View.OnClickListener, Response.ErrorListener,
        Response.Listener<GetCurrentUserResponse> {
    private TextView loginButton;
    private TextView registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // The null default means an absent stored session fails the isEmpty test and leads to the
        // login and register buttons.
        String session = PreferenceStore.getPreference("last_action","last_session_id", null);
        loginButton = (TextView) findViewById(R.id.btn_login);
        registerButton = (TextView) findViewById(R.id.btn_register);

        loginButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);

        // The buttons start INVISIBLE, which keeps their layout space, until the session check
        // decides, so a returning user does not see them flash.
        setButtonsVisible(false);

        // A logged-in user without a data URI does not match here and falls through to the
        // stored-session check.
        if (VitalityApplication.getInstance().getSessionManager().isLoggedIn() && getIntent().getData() != null) {
            ActivityUtils.openUri(this,getIntent().getData(),getIntent().getExtras());
            finish();
        } else if (!TextUtils.isEmpty(session)) {
            VitalityApplication.getInstance().getSessionManager().setSessionId(session);
            ProtoRequest request = VitalityApplication.getInstance().getNetworkClient().newPayloadRequest(ApiType.GET_CURRENT_USER, ByteString.EMPTY, GetCurrentUserResponse.class, this,this);
            // Caching is off so the user lookup always reaches the server for the session just
            // set.
            request.setShouldCache(false);
            request.send();
        } else {
            setButtonsVisible(true);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        setButtonsVisible(true);
    }

    @Override
    public void onResponse(GetCurrentUserResponse response) {
        // The session model is filled first, because the isLoggedIn check below reads it.
        VitalityApplication.getInstance().getSessionManager().setModelFromResponse(response);
        if (VitalityApplication.getInstance().getSessionManager().isLoggedIn()) {
            if (getIntent().getData() != null) {
                ActivityUtils.openUri(this,getIntent().getData(),getIntent().getExtras());
            } else {
                ActivityUtils.startActivity(this, ArrangeGameActivity.class);
            }
            finish();
        } else {
            setButtonsVisible(true);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                ActivityUtils.startActivity(this, LoginActivity.class);
                break;
            case R.id.btn_register:
                ActivityUtils.startActivity(this, RegisterActivity.class);
                break;
        }
    }

    private void setButtonsVisible(boolean visible) {
        if (visible) {
            loginButton.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.VISIBLE);
        } else {
            loginButton.setVisibility(View.INVISIBLE);
            registerButton.setVisibility(View.INVISIBLE);
        }
    }

}
