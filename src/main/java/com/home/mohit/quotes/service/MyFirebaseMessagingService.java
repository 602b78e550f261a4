/*
 * Turns each incoming Firebase Cloud Messaging message into one JSONObject and hands it to
 * PushNotifier for display. The data-payload pairs are copied first. When a notification payload
 * is present, its title and body are added under "title" and "text", and these replace data keys
 * of the same names. Without a notification payload, the object holds only the copied data, and it
 * can be empty.
 */
package com.home.mohit.quotes.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.home.mohit.quotes.utilities.PushNotifier;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();
    private PushNotifier notifier;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.e(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage == null) return;

        JSONObject jsonObject = new JSONObject();

        // Check if message contains a data payload
        if (remoteMessage.getData().size() > 0) {
            try {

                // Each data value is stored as a string. If an exception occurs, the rest of the
                // copy is skipped, but entries already put are kept and a notification is still
                // shown.
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    jsonObject.put(entry.getKey(), entry.getValue());
                }

            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
            }
        }

        // Check if message contains a notification payload
        if (remoteMessage.getNotification() != null) {
            try {
                // These puts run after the data copy, so a data key named "title" or "text" is
                // overwritten. In org.json, a null title or body removes that key instead of
                // storing null.
                jsonObject.put("title", remoteMessage.getNotification().getTitle());
                jsonObject.put("text", remoteMessage.getNotification().getBody());

                showNotification(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else
        {
            // A data-only or empty message still reaches PushNotifier, with whatever the data loop
            // managed to copy.
            showNotification(jsonObject);
        }

    }

    private void showNotification(JSONObject jsonObject) {
        // A new notifier is built from the application context for each message, so the field
        // holds only the one from the latest call.
        notifier = new PushNotifier(getApplicationContext());
        notifier.showNotification(jsonObject);
    }
}
