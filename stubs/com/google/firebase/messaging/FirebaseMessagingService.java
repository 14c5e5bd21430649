// Stand-in for FirebaseMessagingService: an intent with action com.google.firebase.MESSAGING_EVENT
// becomes a RemoteMessage (string extras, reserved keys left out) passed to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    /**
     * Never called by this stub, unlike Firebase.
     */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            // Runs on the calling (main) thread here, unlike Firebase, which delivers messages on
            // a background thread.
            onMessageReceived(new RemoteMessage(dataOf(intent.getExtras())));
        }
        stopSelfResult(startId);
        return START_NOT_STICKY;
    }

    @SuppressWarnings("deprecation")
    private static Map<String, String> dataOf(Bundle extras) {
        Map<String, String> data = new HashMap<>();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                boolean reserved = key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                        || key.equals("message_type") || key.equals("collapse_key");
                if (value instanceof String && !reserved) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
