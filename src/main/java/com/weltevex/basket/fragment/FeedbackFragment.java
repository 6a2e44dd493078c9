package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.model.business.FeedbackResponse;
import com.weltevex.basket.network.CachePolicyRequest;
import com.weltevex.basket.utils.Toaster;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackFragment extends VitalityFragment implements Response.Listener<FeedbackResponse>,
        Response.ErrorListener {

    static final String FEEDBACK_URL = "https://api.service.example/feedback";

    private EditText contentInput;
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        contentInput = (EditText) view.findViewById(R.id.feedback_content);
        view.findViewById(R.id.btn_submit).setOnClickListener(new FeedbackClickListener(this));
    }

    @Override
    public void onDestroyView() {
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        loadingDialog.dismiss();
        super.onDestroyView();
    }

    final void submit() {
        String content = contentInput.getText().toString().trim();
        JSONObject body = new JSONObject();
        try {
            body.put("content", content);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        CachePolicyRequest<FeedbackResponse> request = VitalityApplication.getInstance().getNetworkClient()
                .newJsonRequest(FEEDBACK_URL, body, FeedbackResponse.class, this, this);
        request.setTag(this);
        request.send();
        loadingDialog.show();
    }

    @Override
    public void onResponse(FeedbackResponse response) {
        loadingDialog.dismiss();
        if (Wire.get(response.status, FeedbackResponse.DEFAULT_STATUS) == 0) {
            Toaster.showToast(R.string.feedback_success);
            getActivity().finish();
        } else if (!TextUtils.isEmpty(response.error_msg)) {
            Toaster.showToast(response.error_msg);
        } else {
            Toaster.showToast(R.string.error);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        Toaster.showToast(R.string.error);
    }
}
