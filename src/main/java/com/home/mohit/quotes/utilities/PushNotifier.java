package com.home.mohit.quotes.utilities;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.gardanex.quotes.R;
import com.home.mohit.quotes.activity.SplashScreen;

import org.json.JSONObject;

/**
 * Shows a push message as a notification on "default_channel". Tapping it opens SplashScreen,
 * which passes the message's tag, message and title extras on to TabStartActivity.
 */
public class PushNotifier {
    private final Context context;

    public PushNotifier(Context context) {
        this.context = context;
    }

    public void showNotification(JSONObject json) {
        Intent intent = new Intent(context, SplashScreen.class);
        intent.putExtra("tag", json.optString("tag", null));
        intent.putExtra("message", json.optString("message", null));
        intent.putExtra("title", json.optString("title", null));
        // One id per message, so each notification keeps its own extras.
        int id = (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default_channel")
                .setSmallIcon(R.drawable.star) // the manifest names no app icon
                .setContentTitle(json.optString("title"))
                .setContentText(json.optString("text"))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
