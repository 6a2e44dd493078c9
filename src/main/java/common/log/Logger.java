package common.log;

import android.util.Log;

import com.weltevex.base.common.BaseConfig;

public class Logger {

    private static final String TAG = "Vitality";

    public static void log(String format, Object... args) {
        if (BaseConfig.isDebugEnabled()) {
            Log.d(TAG, String.format(format, args));
        }
    }
}
