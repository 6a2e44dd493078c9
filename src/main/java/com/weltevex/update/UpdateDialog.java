package com.weltevex.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.weltevex.update.model.UpdateResponse;

class UpdateDialog extends Dialog implements View.OnClickListener {
    private final String url;

    UpdateDialog(Context context, UpdateResponse response) {
        super(context, R.style.AppTheme_DialogNoTitle);
        this.url = response.url;
        setContentView(R.layout.dialog_update);
        ((TextView) findViewById(R.id.update_content)).setText(
                context.getString(R.string.new_version, response.version_name));
        findViewById(R.id.btn_sure).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                dismiss();
                break;
            case R.id.btn_cancel:
                cancel();
                break;
        }
    }
}
