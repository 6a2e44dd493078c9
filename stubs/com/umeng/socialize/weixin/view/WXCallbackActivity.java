// Stand-in for Umeng's share SDK (com.umeng.socialize), a service that can't be had here: the activity WeChat calls
// back after a share. Here no WeChat answers, so it has nothing to pass on and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
