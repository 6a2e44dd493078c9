// Stand-in for Umeng's share SDK (com.umeng.socialize), a service that can't be had here: the activity Weibo calls
// back after a share (the app's WBShareActivity). It passes Weibo's answer (the error code it carries, 0 done,
// -2 cancelled) to the share waiting for it, and closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.ShareAction;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareAction.answer(getIntent().getIntExtra("_weibo_resp_errcode", -1));
        finish();
    }
}
