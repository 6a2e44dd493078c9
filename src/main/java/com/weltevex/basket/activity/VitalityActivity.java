/*
 * Base activity that reports resume, pause, stop and destroy to the imported analytics SDKs, and
 * offers a helper that hides the soft keyboard.
 */
package com.weltevex.basket.activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welrozo.statistics.HuPuMountInterface;
import com.umeng.analytics.MobclickAgent;
import com.zhuge.analysis.stat.ZhugeSDK;

public abstract class VitalityActivity extends AppCompatActivity {

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not once, and is given the application context rather than the
        // activity.
        ZhugeSDK.getInstance().init(getApplicationContext());
        MobclickAgent.onResume(this);
        HuPuMountInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        HuPuMountInterface.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        HuPuMountInterface.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HuPuMountInterface.onDestroy(this);
    }

    public void hideKeyboard() {
        // peekDecorView returns null while the decor view does not exist yet, so the helper does
        // nothing then instead of creating the view.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Flag 0 requests a plain hide with no special conditions.
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
