package com.weltevex.basket.utils;

import android.content.Intent;
import android.os.Bundle;

public class IntentUtils {

    public static Bundle extractBundle(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        return extras == null ? new Bundle() : extras;
    }
}
