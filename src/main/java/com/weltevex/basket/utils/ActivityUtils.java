package com.weltevex.basket.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.weltevex.basket.activity.ChatRoomActivity;
import com.weltevex.network.NameValuePair;

import java.util.ArrayList;

public class ActivityUtils {

    private static final String SCHEME = "vitality";

    private static final String HOST = "basket";

    public static void startActivity(Context context, Class<?> clazz) {
        startActivity(context, clazz, null);
    }

    public static void startActivity(Context context, Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(context, clazz);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    public static Bundle getExtras(Intent intent) {
        return IntentUtils.extractBundle(intent);
    }

    public static Uri buildUri(String path, NameValuePair... params) {
        Uri.Builder builder = new Uri.Builder().scheme(SCHEME).authority(HOST).path(path);
        for (NameValuePair param : params) {
            builder.appendQueryParameter(param.getName(), param.getValue());
        }
        return builder.build();
    }

    public static void openUri(Context context, Uri uri, Bundle extras) {
        if ("/chat_room".equals(uri.getPath())) {
            ArrayList<NameValuePair> query = new ArrayList<>();
            for (String name : uri.getQueryParameterNames()) {
                query.add(new NameValuePair(name, uri.getQueryParameter(name)));
            }
            Bundle bundle = extras == null ? new Bundle() : new Bundle(extras);
            bundle.putSerializable("api_query", query);
            startActivity(context, ChatRoomActivity.class, bundle);
        }
    }

    public static void jump(Context context, Class<?> clazz, Bundle bundle) {
        startActivity(context, clazz, bundle);
    }

    public static void jump(Context context, Uri uri, Bundle bundle) {
        openUri(context, uri, bundle);
    }

    public static void jump(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
