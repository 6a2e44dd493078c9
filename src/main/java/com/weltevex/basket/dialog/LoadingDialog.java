package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;

import com.weltevex.basket.R;
import com.weltevex.mvp.widget.LoadingView;

public class LoadingDialog extends Dialog {

    private final LoadingView loadingView;

    public LoadingDialog(Context context) {
        super(context, R.style.AppTheme_DialogNoTitle_TransparentBg);
        setContentView(R.layout.dialog_loading);
        loadingView = (LoadingView) findViewById(R.id.loading);
    }

    @Override
    public void show() {
        super.show();
        loadingView.startAnimation();
    }

    @Override
    public void dismiss() {
        loadingView.stopAnimation();
        super.dismiss();
    }
}
