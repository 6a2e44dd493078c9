// Stand-in for the Zhuge analytics SDK (com.zhuge.analysis), a service that can't be had here: a plain stand-in
// that lets the app's calls run and reports nothing.
package com.zhuge.analysis.stat;

import android.content.Context;

public class ZhugeSDK {
    private static final ZhugeSDK INSTANCE = new ZhugeSDK();

    public static ZhugeSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
