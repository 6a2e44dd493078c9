/*
 * Shows a result message in a caller-chosen layout with a single close button. The layout must
 * contain result_content and btn_know, and the score-confirm layout also receives a label title.
 */
package com.weltevex.basket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.weltevex.basket.R;

public class ResultDialog extends Dialog
{
    private TextView contentText;

    public ResultDialog(Context context, String content, int layout, String label)
    {
        super(context, R.style.AppTheme_DialogNoTitle_TransparentBg);
        setContentView(layout);

        contentText = (TextView) findViewById(R.id.result_content);
        TextView btn = (TextView) findViewById(R.id.btn_know);

        contentText.setText(content);
        // 设置确定比分的标题
        if (layout == R.layout.dialog_score_confirm)
        {
            TextView labelTitle = (TextView) findViewById(R.id.label_score);
            labelTitle.setText(label);
        }

        // The close button cancels the dialog through ResultDialogCloseListener.
        btn.setOnClickListener(new ResultDialogCloseListener(this));
    }
}
