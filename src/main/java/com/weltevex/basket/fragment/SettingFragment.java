package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.FeedbackActivity;
import com.weltevex.basket.activity.ResetPasswordActivity;
import com.weltevex.basket.dialog.ShareAppDialog;
import com.weltevex.basket.utils.ActivityUtils;

public class SettingFragment extends VitalityFragment implements View.OnClickListener {

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.reset_password).setOnClickListener(this);
        view.findViewById(R.id.check_update).setOnClickListener(this);
        view.findViewById(R.id.share_app).setOnClickListener(this);
        view.findViewById(R.id.feedback).setOnClickListener(this);
        view.findViewById(R.id.btn_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_password:
                ActivityUtils.startActivity(getActivity(), ResetPasswordActivity.class);
                break;
            case R.id.check_update:
                VitalityApplication.getInstance().getUpdateManager().checkUpdate(getActivity(), new SettingUpdateListener(this));
                break;
            case R.id.share_app:
                new ShareAppDialog(getActivity()).show();
                break;
            case R.id.feedback:
                ActivityUtils.startActivity(getActivity(), FeedbackActivity.class);
                break;
            case R.id.btn_logout:
                // The home screen answers the signed-out state by going back to the welcome screen
                VitalityApplication.getInstance().getSessionManager().logout();
                break;
        }
    }

}
