/*
 * Turns JPush custom messages into notifications that open a chat room. Each message broadcast is
 * Base64-decoded with PushMessage.ADAPTER and wrapped in a VIEW intent aimed at WelcomeActivity,
 * carrying a chat room link and a model extra. It is then posted as a notification keyed by the
 * push message id, and room-matched messages also post an event on the default EventBus. The
 * context and notification manager are fetched on the first broadcast and kept in fields.
 */
package com.weltevex.basket.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.weltevex.basket.R;
import com.weltevex.basket.VitalityApplication;
import com.weltevex.basket.activity.WelcomeActivity;
import com.weltevex.basket.event.RoomMatchedEvent;
import com.weltevex.basket.model.Model;
import com.weltevex.basket.model.ModelFactory;
import com.weltevex.basket.model.proto.PushMessage;
import com.weltevex.basket.utils.ActivityUtils;
import com.weltevex.network.NameValuePair;

import de.greenrobot.event.EventBus;

import java.io.IOException;

public class JPushReceiver extends BroadcastReceiver {
    private Context context;
    private NotificationManagerCompat notificationManager;

    @Override public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        // The application instance is used instead of the broadcast's context and stays cached on
        // this receiver instance.
        if (this.context == null) this.context = VitalityApplication.getInstance();
        if (notificationManager == null) {
            notificationManager = NotificationManagerCompat.from(this.context);
        }

        // Broadcasts with any other action, or without extras, are ignored.
        if (null != bundle && JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String pushId = bundle.getString(JPushInterface.EXTRA_MSG_ID);
            PushMessage pushMessage = null;
            try {
                // On an IOException pushMessage stays null, so the message is dropped without a
                // notification.
                pushMessage = PushMessage.ADAPTER.decode(Base64.decode(bundle.getString(JPushInterface.EXTRA_MESSAGE), Base64.DEFAULT));
            } catch (IOException e) {
            }

            if (pushMessage != null) {
                // dl, deep links
                Uri link = ActivityUtils.buildUri("/chat_room", new NameValuePair("id",
                        pushMessage.room.chat_room_id));

                Intent dl = new Intent(Intent.ACTION_VIEW, Uri.parse(link.toString()));
                dl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The explicit class routes the deep link through WelcomeActivity rather than any
                // activity matching the URI.
                dl.setClass(this.context, WelcomeActivity.class);
                Bundle extras = new Bundle();
                extras.putParcelable("extramodel", ModelFactory.fromChatRoom(pushMessage.room,
                        Model.Template.DATA));
                dl.putExtras(extras);

                // With request code 0 and FLAG_UPDATE_CURRENT, messages for the same room share
                // one PendingIntent whose extras are replaced by the newest message's.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context)
                                .setSmallIcon(R.mipmap.notification_icon)
                                .setContentTitle(this.context.getString(R.string.app_name))
                                .setContentText(pushMessage.content)
                                .setAutoCancel(true).setContentIntent(
                                        PendingIntent.getActivity(this.context, 0, dl,
                                                PendingIntent.FLAG_UPDATE_CURRENT));

                switch (pushMessage.type) {
                    case ROOM_MATCHED:
                        EventBus.getDefault().post(new RoomMatchedEvent());
                        break;
                }

                // Long.decode also accepts hex or octal forms and throws NumberFormatException on
                // a non-numeric id.
                notificationManager.notify(toNotificationId(Long.decode(pushId)),
                        notificationBuilder.build());
            }
        }
    }

    /**
     * Folds ids above int range back into it by repeated subtraction, e.g. 3000000000 becomes
     * 852516353.
     */
    private int toNotificationId(long pushId) {
        while (pushId > Integer.MAX_VALUE) {
            pushId -= Integer.MAX_VALUE;
        }

        return (int) pushId;
    }
}
