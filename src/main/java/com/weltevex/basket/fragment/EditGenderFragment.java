package com.weltevex.basket.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.squareup.wire.Wire;
import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.dialog.LoadingDialog;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.business.UpdateUserResponse;
import com.weltevex.basket.utils.Toaster;

import java.util.Map;

public class EditGenderFragment extends VitalityFragment implements Response.Listener<UpdateUserResponse>,
        Response.ErrorListener {

    public static EditGenderFragment newInstance() {
        return new EditGenderFragment();
    }

    String gender;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_gender, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity());
        Model model = VitalityApplication.getInstance().getSessionManager().getModel();
        gender = EditProfileFragment.genderOf(model == null ? null : model.getUser());
        RadioGroup genderGroup = (RadioGroup) view.findViewById(R.id.gender_group);
        genderGroup.check(getString(R.string.female).equals(gender) ? R.id.btn_female : R.id.btn_male);
        genderGroup.setOnCheckedChangeListener(new GenderCheckedListener(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_sure, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_sure) {
            Map<String, String> params = EditProfileFragment.newUpdateParams();
            params.put("gender", gender);
            EditProfileFragment.sendUpdate(params, this, this, this);
            loadingDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponse(UpdateUserResponse response) {
        loadingDialog.dismiss();
        if (Wire.get(response.success, false)) {
            VitalityApplication.getInstance().getSessionManager().updateUser(response.user);
            getActivity().onBackPressed();
        } else {
            Toaster.showToast(R.string.error);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        loadingDialog.dismiss();
        Toaster.showToast(R.string.error);
    }

    @Override
    public void onDestroyView() {
        VitalityApplication.getInstance().getNetworkClient().cancelAll(this);
        loadingDialog.dismiss();
        super.onDestroyView();
    }
}
