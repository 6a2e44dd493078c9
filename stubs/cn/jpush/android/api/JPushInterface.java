// Stand-in for the JPush SDK (cn.jpush.android.api), a push service that can't be had here: only the members the
// app calls. init gives the device a registration id and connects it to the backend's push endpoint
// (wss://api.chat.example/jpush/<registration id>, a text frame "MSG_ID MESSAGE" per push); each push reaches the
// app's receivers on the main thread as the SDK's broadcast (ACTION_MESSAGE_RECEIVED with EXTRA_MSG_ID and
// EXTRA_MESSAGE), as the SDK delivers a custom message.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static final String PREFS = "jpush";
    private static final String ENDPOINT = "wss://api.chat.example/jpush/";

    private static WebSocketClient connection;

    public static void setDebugMode(boolean debug) {
    }

    public static synchronized void init(Context context) {
        if (connection != null) {
            connection.close();
        }
        Context app = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        connection = new WebSocketClient(URI.create(ENDPOINT + getRegistrationID(context))) {
            @Override
            public void onOpen(ServerHandshake handshake) {
            }

            @Override
            public void onMessage(String push) {
                String[] idMessage = push.split(" ", 2);
                Intent intent = new Intent(ACTION_MESSAGE_RECEIVED).addCategory(app.getPackageName())
                        .setPackage(app.getPackageName())
                        .putExtra(EXTRA_MSG_ID, idMessage[0])
                        .putExtra(EXTRA_MESSAGE, idMessage[1]);
                main.post(() -> app.sendBroadcast(intent));
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
            }

            @Override
            public void onError(Exception error) {
            }
        };
        connection.connect();
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
