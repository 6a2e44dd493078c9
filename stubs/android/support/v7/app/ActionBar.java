// Stand-in for the Android support library, which no registry here serves: only the members the app calls,
// handing on to the framework's android.app.ActionBar.
package android.support.v7.app;

import android.view.View;

public class ActionBar {
    public static final int DISPLAY_SHOW_CUSTOM = android.app.ActionBar.DISPLAY_SHOW_CUSTOM;

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setDisplayOptions(int options) {
        actionBar.setDisplayOptions(options);
    }

    public void setCustomView(View view) {
        actionBar.setCustomView(view);
    }

    public void setCustomView(int resId) {
        actionBar.setCustomView(resId);
    }

    public View getCustomView() {
        return actionBar.getCustomView();
    }
}
