/*
 * Runs the whole app under Robolectric against a local static file server. It resolves the
 * launcher intent, builds that activity with full setup, then follows each activity the current
 * one starts until none starts. It then walks the last screen's view tree and prints the visible
 * texts. Network results come back from background threads, so each wait lets both looper time and
 * real time pass.
 */
package com.drasalio.covidcare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import dataserver.StaticFileServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host as a device does (mvn -q test -Dtest=AppStart): the launcher activity
 * from the manifest, then each activity it starts, and prints the texts of the screen it ends on.
 * Serves stubs/data on 127.0.0.1 unless the covidcare.*.host settings are given.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress().
        HttpServer server = StaticFileServer.start(Paths.get("stubs/data"), 0);
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        // A host already set as a system property takes precedence over the local server.
        // Statistics are served from its /data folder.
        System.setProperty("covidcare.beds.host", System.getProperty("covidcare.beds.host", host));
        System.setProperty("covidcare.stats.host", System.getProperty("covidcare.stats.host", host + "/data"));
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("== " + type.getSimpleName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            intent = null;
            // Up to 50 rounds of 100 ms looper time plus a short real sleep, so posted network
            // results can arrive before the loop decides no next activity was started.
            for (int i = 0; i < 50 && intent == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        print(activity.getWindow().getDecorView());
        server.stop(0);
    }

    private static void print(View view) {
        // Prints only shown, non-empty TextViews, depth first, in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
