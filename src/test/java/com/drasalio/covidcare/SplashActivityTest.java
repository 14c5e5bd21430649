/*
 * Checks the start-up path of SplashActivity. After a 1.5 s delay it opens LandingActivity, or,
 * depending on fetched remote config and the in-app update answer, starts an update flow or the
 * store listing. splashWith seeds those config values and the update manager's result before
 * setup, then moves the main looper past the delay. Served.await keeps idling the looper until a
 * started activity or update request appears. The first test checks that Landing and Home are
 * given one shared stats service.
 */
package com.drasalio.covidcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.google.android.play.core.appupdate.AppUpdateManagerImpl;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void applicationComponentInjectsTheActivities() {
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).create().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).create().get();
        assertNotNull(landing.statsLoader);
        assertNotNull(landing.statsService);
        // One stats service instance must be shared by both activities, not one per activity.
        assertSame(landing.statsService, home.statsService);
    }

    @Test
    public void defaultConfigOpensLandingAfterTheDelay() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        // Nothing starts by 1400 ms; the next 100 ms reaches the 1500 ms delay, and the result may
        // still come later, hence the await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadow.peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Served.await(() -> shadow.peekNextStartedActivity() != null);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With nothing fetched, update_version keeps its default of 35.
        assertEquals(35, splash.remoteConfig.getLong("update_version"));
        assertFalse(splash.getActionBar().isShowing());
    }

    /** Starts the splash with fetched config values and an in-app update answer; runs past the delay. */
    private static SplashActivity splashWith(String version, String mode, int availability) {
        // Seeds update_version and update_mode into the fetched values of the firebase namespace
        // before the activity is built.
        FirebaseApp.getInstance().componentRuntime.get(RemoteConfigComponent.class).get("firebase").setFetchedForTest(Map.of("update_version", version, "update_mode", mode));
        // In Play Core, availability 2 means an update is available and 1 means none; the second
        // argument stays false in every test.
        AppUpdateManagerImpl.setResultForTest(availability, false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 1500 ms is the splash delay seen in the default-config test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return splash;
    }

    private static String nextStarted(SplashActivity splash) throws InterruptedException {
        Served.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A component names an activity; otherwise the intent is a view intent, so its data is
        // returned, e.g. the store address.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void availableUpdateStartsTheFlowWithTheRequestCodeOfItsMode() throws Exception {
        // Version 36 with mode 0 takes the flexible flow: request code 1002 and updateType 0, Play
        // Core's FLEXIBLE type.
        SplashActivity flexible = splashWith("36", "0", 2);
        Served.await(() -> shadowOf(flexible).getLastIntentSenderRequest() != null);
        assertEquals(1002, shadowOf(flexible).getLastIntentSenderRequest().requestCode);
        assertEquals(0, flexible.updateType);

        // Mode 2 uses request code 1001, as mode 1 does below, and the splash stays open while the
        // flow runs.
        SplashActivity immediate = splashWith("36", "2", 2);
        Served.await(() -> shadowOf(immediate).getLastIntentSenderRequest() != null);
        assertEquals(1001, shadowOf(immediate).getLastIntentSenderRequest().requestCode);
        assertFalse(immediate.isFinishing());
    }

    @Test
    public void noUpdateAvailableOpensTheStoreListingThenLanding() throws Exception {
        // Mode 1 with no update available starts the store listing and then Landing.
        SplashActivity splash = splashWith("36", "1", 1);
        // most recent first
        assertEquals(LandingActivity.class.getName(), nextStarted(splash));
        assertEquals("market://details?id=com.drasalio.covidcare", nextStarted(splash));
        // No update flow was requested, because none was available.
        assertNull(shadowOf(splash).getLastIntentSenderRequest());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancelledImmediateUpdateAsksToContinueOrExit() throws Exception {
        SplashActivity exiting = splashWith("36", "1", 2);
        Served.await(() -> shadowOf(exiting).getLastIntentSenderRequest() != null);
        // Clearing the started activities lets the checks below see only what follows the result.
        shadowOf(exiting).clearNextStartedActivities();
        // A cancelled immediate flow brings up the continue-or-exit dialog; its negative button
        // finishes the splash and starts nothing.
        exiting.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(exiting.getString(R.string.alert_message_update_app), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exiting.isFinishing());
        assertNull(shadowOf(exiting).peekNextStartedActivity());

        SplashActivity continuing = splashWith("36", "1", 2);
        Served.await(() -> shadowOf(continuing).getLastIntentSenderRequest() != null);
        shadowOf(continuing).clearNextStartedActivities();
        // RESULT_FIRST_USER brings up the same dialog; the update answer is switched to none
        // before the positive click, which then leads to Landing.
        continuing.onActivityResult(1001, Activity.RESULT_FIRST_USER, null);
        AppUpdateManagerImpl.setResultForTest(1, false);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LandingActivity.class.getName(), nextStarted(continuing));
    }
}
