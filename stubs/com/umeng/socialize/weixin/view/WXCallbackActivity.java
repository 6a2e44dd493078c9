// Stand-in for Umeng's share SDK (com.umeng.socialize), a service that can't be had here: the activity WeChat calls
// back after a share (the app's wxapi.WXEntryActivity). It passes WeChat's answer (the error code it carries, 0 done,
// -2 cancelled) to the share waiting for it, and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.umeng.socialize.ShareAction;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareAction.answer(getIntent().getIntExtra("_wxapi_baseresp_errcode", -1));
        finish();
    }
}
