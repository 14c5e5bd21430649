/*
 * Drives the push messaging service with data messages built as intents, then checks the
 * notification it posts through the shadow of the notification manager. Each test sends one or
 * more messages with push and reads notification 98. It then checks that notification's channel,
 * texts, icon and tap intent. For link notices it also inflates the large view and checks what
 * LandingActivity starts from the tap.
 */
package com.drasalio.covidcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drasalio.covidcare.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNoticeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Read through its Robolectric shadow to see which notifications were posted, and under which
     * id.
     */
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    /** Delivers a data message as the push service does. */
    private void push(String... keysAndValues) {
        // The action Firebase messaging uses for incoming message events; arguments must come in
        // key/value pairs, each becoming a string extra of the event.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            event.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Runs onCreate and then onStartCommand with flags 0 and start id 1; the tests read the
        // posted notification right after this returns.
        Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1);
    }

    private Intent tapIntent(Notification notification) {
        // The saved intent is the one the pending intent was built from, so its component, flags
        // and extras can be checked without firing it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void plainNoticeOpensLandingInANewTask() {
        // Type 0 is a plain notice: the assertions expect the messages channel, id 98, the body as
        // big text and a tap that opens Landing with no link extra.
        push("notification_title", "Title", "notification_body", "Body", "notification_type", "0");

        Notification notification = shadowOf(manager).getNotification(98);
        assertEquals("com.drasalio.covidcare.messages", notification.getChannelId());
        assertEquals("Title", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        Intent tap = tapIntent(notification);
        assertEquals(LandingActivity.class.getName(), tap.getComponent().getClassName());
        // Exactly these two flags, so the tap starts Landing in a fresh task that replaces any
        // existing one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, tap.getFlags());
        assertFalse(tap.hasExtra("notification_link"));
    }

    @Test
    public void linkNoticeShowsTheLargeViewAndHandsTheLinkToLanding() {
        push("notification_title", "First", "notification_body", "Body");
        push("notification_title", "Title", "notification_body", "Read this", "notification_type", "1",
                "notification_link", "https://covidcare.example/notice");

        // Both messages are posted under id 98, so the second replaces the first and only one
        // notification is left.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getNotification(98);
        // The custom large layout is inflated into a throwaway parent so its text view can be
        // read.
        TextView text = notification.bigContentView.apply(context, new FrameLayout(context)).findViewById(R.id.notification_text);
        assertEquals("Read this", text.getText().toString());

        // Creating Landing from the tap intent must pass the link on: it starts an activity whose
        // data is the link.
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, tapIntent(notification)).create().get();
        assertEquals("https://covidcare.example/notice", shadowOf(landing).getNextStartedActivity().getDataString());
    }

    @Test
    public void emptyDataPostsNothing() {
        // No extras at all: nothing may be posted, not even an empty notice.
        push();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
