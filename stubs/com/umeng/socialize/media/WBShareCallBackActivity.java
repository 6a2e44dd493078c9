// Stand-in for Umeng's share SDK (com.umeng.socialize), a service that can't be had here: the activity Weibo calls
// back after a share. Here no Weibo answers, so it has nothing to pass on and closes.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
