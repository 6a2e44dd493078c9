package com.weltevex.basket.utils;

import android.content.Intent;
import android.os.Bundle;

public class IntentUtils {

    /**
     * The extras the intent carries, or an empty bundle.
     */
    public static Bundle extractBundle(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        return extras == null ? new Bundle() : extras;
    }
}
