package com.weltevex.basket.utils;

import android.widget.Toast;

import com.weltevex.basket.VitalityApplication;

public class Toaster {

    public static void showToast(int resId) {
        showToast(VitalityApplication.getInstance().getString(resId));
    }

    public static void showToast(String message) {
        Toast.makeText(VitalityApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
