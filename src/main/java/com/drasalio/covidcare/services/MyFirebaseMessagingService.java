/*
 * Receives Firebase Cloud Messaging data messages and turns each one with a non-empty payload into
 * one system notification that opens LandingActivity when tapped. onMessageReceived copies the
 * title and body into instance fields and chooses between a link notification (type 1) and a plain
 * one. generateNotificationAndNotify then builds the tap intent and posts what createNotification
 * returns. createNotification reads the title and body fields, not parameters, so they must be set
 * first. On Android O and later it also needs the notificationManager field, which
 * onMessageReceived fills in.
 */
package com.drasalio.covidcare.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.drasalio.covidcare.LandingActivity;
import com.drasalio.covidcare.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Type parsed from the last payload; 1 means a link notification, and every other value is
     * handled as 0.
     */
    public Integer notificationType;
    public NotificationManager notificationManager;
    public String notificationLink;
    public String notificationTitle;
    public String notificationBody;
    public static final String MESSAGES_NOTIFICATION_CHANNEL_PLAIN_ID = "com.drasalio.covidcare.messages";
    /**
     * Used both as the notify id and as the PendingIntent request code, so each new notification
     * replaces the one shown before. With FLAG_UPDATE_CURRENT it also overwrites the extras of the
     * earlier tap intent.
     */
    public static final int NOTIFICATION_ID = 98;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // String values of the payload, without the reserved google./gcm./from/message_type/collapse_key keys
        Map<String, String> data = remoteMessage.getData();

        // An empty data map posts nothing and leaves all fields as they were.
        if (data.size() > 0) {
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }

            notificationTitle = data.get("notification_title");
            notificationBody = data.get("notification_body");
            String tempStr = data.get("notification_type");
            // A missing or empty type becomes 0, and "1" gives 1; a non-numeric value such as
            // "abc" makes parseInt throw NumberFormatException, so no notification is posted.
            notificationType = Integer.valueOf((tempStr != null && !tempStr.isEmpty()) ? Integer.parseInt(tempStr) : 0);

            // Any type other than 1, for example 2, is passed on as 0, so it gets the big text
            // layout and no link extra.
            if (notificationType == 1) {
                notificationLink = data.get("notification_link");
                generateNotificationAndNotify(notificationType, notificationLink);
            } else {
                generateNotificationAndNotify(Integer.valueOf(0), null);
            }
        }
    }

    @Override
    public void onNewToken(String s) {
        Log.d("FCM", "token received");
    }

    private void generateNotificationAndNotify(Integer notificationType, String notificationLink) {
        // This local manager only posts; the channel check in createNotification uses the
        // notificationManager field instead.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent activityIntent = new Intent(this, LandingActivity.class);

        // only link notifications hand the link to the landing screen
        if (notificationType == 1) {
            activityIntent.putExtra("notification_link", notificationLink);
        }
        // NEW_TASK is needed to start an activity from a service context; with CLEAR_TASK any
        // existing task is cleared, so LandingActivity starts fresh and receives the link extra.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        PendingIntent intent = PendingIntent.getActivity(this, NOTIFICATION_ID, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationManager.notify(NOTIFICATION_ID, createNotification(intent, notificationType));
    }

    /**
     * Creates a notification given a pendingintent
     * @param clickEventPendingIntent intent started when the notification is tapped
     * @param type 1 for a notification with the large custom view, otherwise a big text notification
     * @return notification object
     */
    public final Notification createNotification(PendingIntent clickEventPendingIntent, Integer type) {

        // The channel is created only when the system has none with this id; later calls reuse the
        // existing channel and keep its settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O &&
                notificationManager.getNotificationChannel(MESSAGES_NOTIFICATION_CHANNEL_PLAIN_ID) == null) {
            NotificationChannel messagesChannel = new NotificationChannel(MESSAGES_NOTIFICATION_CHANNEL_PLAIN_ID,
                    "Delhi_Corona_Message",
                    NotificationManager.IMPORTANCE_HIGH);
            messagesChannel.enableLights(true);
            messagesChannel.setLightColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
            messagesChannel.setShowBadge(true);
            messagesChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(messagesChannel);
        }

        NotificationCompat.Builder builder;

        // Type 1 shows the body in the custom notification_large layout as the expanded view,
        // inside the system decoration; the collapsed view keeps the standard title and text.
        if (type == 1) {
            RemoteViews collapsedView = new RemoteViews(getPackageName(),
                    R.layout.notification_large);

            collapsedView.setTextViewText(R.id.notification_text, notificationBody);

            final NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, MESSAGES_NOTIFICATION_CHANNEL_PLAIN_ID);

            // setPriority only matters before Android O; on O and later the channel's high
            // importance decides how the notification is shown.
            mBuilder.setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setCustomBigContentView(collapsedView)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(clickEventPendingIntent)
                    .setAutoCancel(true);

            return mBuilder.build();
        }
        else {
            // Other types use BigTextStyle, so a long body is shown in full when the notification
            // is expanded.
            builder = new NotificationCompat.Builder(this, MESSAGES_NOTIFICATION_CHANNEL_PLAIN_ID)
                    .setContentTitle(notificationTitle)
                    .setContentText(notificationBody)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBody));

            builder.setSmallIcon(R.drawable.ic_notification)
                    .setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(clickEventPendingIntent)
                    .setAutoCancel(true);

            Notification notification = builder.build();
            return notification;
        }
    }
}
