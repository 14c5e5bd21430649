package com.drasalio.covidcare;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;

import e.d.a.b.m.e0;
import e.d.a.b.m.h_2;
import e.d.a.b.m.j_2;
import e.d.a.b.m.t;
import e.d.a.d.a.a.a_2;
import e.d.a.d.a.a.b_2;
import e.d.a.d.a.a.e_2;
import e.d.a.d.a.a.i_2;
import e.d.a.d.a.j.d_2;
import e.d.a.d.a.j.o;
import e.d.b.c_2;
import e.d.b.u.g_2;
import e.d.b.u.m;
import e.d.b.u.q;
import e.d.b.u.s.f_2;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Splash screen. After a delay it loads remote config, and if a newer version is advertised it
 * runs the in-app update check. Other paths open LandingActivity and finish this one.
 */
public class SplashActivity extends AppCompatActivity
{
    public b_2 appUpdateManager;
    /**
     * Holds the UpdateMode ordinals: 0 flexible, 1 immediate. Code here compares it against 1.
     */
    public int updateType = 0;

    /**
     * The ordinals are stored in updateType, so reordering the constants swaps the two modes.
     */
    public enum UpdateMode { FLEXIBLE, IMMEDIATE }

    public g_2 remoteConfig;

    public final void startUpdateFlow(a_2 appUpdateInfo)
    {
        try
        {
            // Include a request code to later monitor this update request.
            int requestCode = updateType == 1 ? 1001 : 1002;
            // 1001 marks the immediate type; onActivityResult shows the retry dialog only for it.
            // Flexible uses 1002.
            e.d.a.d.a.a.c_2 updateOptions = e.d.a.d.a.a.c_2.a(1);
            if (appUpdateInfo.a(updateOptions) != null)
            {
                startIntentSenderForResult(appUpdateInfo.a(updateOptions).getIntentSender(), requestCode, null, 0, 0, 0, null);
            }
        }
        catch (IntentSender.SendIntentException e)
        {
            e.printStackTrace();
            // If the update screen cannot be launched, immediate mode offers retry or exit;
            // flexible mode goes on to landing.
            if (updateType == 1)
            {
                showUpdateDialog();
            }
            else
            {
                openLandingAndFinish();
            }
        }
    }

    public final void requestUpdateInfo()
    {
        e_2 manager = new e_2(new i_2(this), this);
        appUpdateManager = manager;

        // Returns a task that delivers the update information.
        o<a_2> appUpdateInfoTask = manager.a();

        // Checks that the platform will allow the specified type of update.
        e.d.a.d.a.j.b_2<a_2> onUpdateInfo = appUpdateInfo ->
        {
            if (((e.d.a.d.a.a.j_2) appUpdateInfo).c == 2
                && appUpdateInfo.a(e.d.a.d.a.a.c_2.a(1)) != null)
            {
                // Request the update.
                startUpdateFlow(appUpdateInfo);
            }
            else
            {
                // Sends the user to the store listing: first the market: scheme, then the web URL
                // if no app handles that scheme. Landing still opens afterwards.
                final String appPackageName = getPackageName();
                try
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }
                catch (ActivityNotFoundException anfe)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                openLandingAndFinish();
            }
        };
        appUpdateInfoTask.a(d_2.a, onUpdateInfo);

        // Start activity when fails
        e.d.a.d.a.j.a_2 onFailure = ex -> openLandingAndFinish();
        // Registered on the same task as the success listener, so a failed lookup still reaches
        // landing.
        appUpdateInfoTask.a(d_2.a, onFailure);

    }

    // Ask the user to continue with the update or exit the app
    public final void showUpdateDialog()
    {
        b.b.k.f_2.a_2 builder = new b.b.k.f_2.a_2(this);
        AlertController.b_2 params = builder.a;

        params.f = params.a.getText(R.string.alert_title_update_app);
        params.h = params.a.getText(R.string.alert_message_update_app);
        params.m = false;
        params.i = params.a.getText(R.string.alert_button_continue);
        params.j = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Continue restarts the whole check with a new manager.
                requestUpdateInfo();
            }
        };
        params.k = params.a.getText(R.string.alert_button_exit);
        params.l = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Exit closes the app's splash without opening landing.
                finish();
            }
        };
        b.b.k.f_2 alertDialog = builder.a();
        alertDialog.show();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Null until requestUpdateInfo has run, so the first resume skips this check.
        if (appUpdateManager != null)
        {
            o<a_2> appUpdateInfoTask = ((e_2) appUpdateManager).a();

            // Continues the update flow when it has to be resumed.
            e.d.a.d.a.j.b_2<a_2> onUpdateInfo = appUpdateInfo ->
            {
                if (((e.d.a.d.a.a.j_2) appUpdateInfo).c == 3)
                {
                    startUpdateFlow(appUpdateInfo);
                }
            };
            appUpdateInfoTask.a(d_2.a, onUpdateInfo);

            // Start activity when fails
            e.d.a.d.a.j.a_2 onFailure = ex -> openLandingAndFinish();
            appUpdateInfoTask.a(d_2.a, onFailure);
        }
    }

    public final void openLandingAndFinish()
    {
        Intent intent = new Intent(this, LandingActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // For an immediate update, a cancelled or failed result asks again. For other codes, any
        // non-OK result goes to landing, and an OK result does nothing here.
        if (requestCode == 1001)
        {
            if (resultCode == RESULT_CANCELED || resultCode == RESULT_FIRST_USER)
            {
                showUpdateDialog();
            }
        }
        else if (resultCode != RESULT_OK)
        {
            openLandingAndFinish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
        i().d();
        setContentView(R.layout.activity_splash);

        // Fetch configurations 1.5 seconds from now
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                fetchRemoteConfig(SplashActivity.this);
            }
        }, 1500);
    }

    /**
     * Stores the config on the activity first, because the later callbacks read
     * activity.remoteConfig.
     */
    public static void fetchRemoteConfig(final SplashActivity activity)
    {
        c_2 app = c_2.f();
        app.a();
        g_2 config = app.d.a(q.class).a("firebase");
        activity.remoteConfig = config;

        // Read the default values from the XML resource
        Context context = config.a;
        // Each <entry> of R.xml.remote_config_defaults that has <key> and <value> children becomes
        // one map pair.
        HashMap<String, String> defaults = new HashMap<>();
        try
        {
            Resources resources = context.getResources();
            if (resources == null)
            {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            }
            else
            {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tag = null;
                String key = null;
                String value = null;
                // Example: <entry><key>update_mode</key><value>1</value></entry> puts
                // "update_mode" → "1".
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next())
                {
                    if (eventType == XmlPullParser.START_TAG)
                    {
                        tag = xml.getName();
                    }
                    else if (eventType == XmlPullParser.END_TAG)
                    {
                        if (xml.getName().equals("entry"))
                        {
                            // An entry missing key or value is dropped with a warning. Both are
                            // reset so they never carry into the next entry.
                            if (key != null && value != null)
                            {
                                defaults.put(key, value);
                            }
                            else
                            {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag, so text between elements is not read as a key
                        // or value.
                        tag = null;
                    }
                    else if (eventType == XmlPullParser.TEXT && tag != null)
                    {
                        if (tag.equals("key"))
                        {
                            key = xml.getText();
                        }
                        else if (tag.equals("value"))
                        {
                            value = xml.getText();
                        }
                        else
                        {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        }
        catch (XmlPullParserException | IOException ex)
        {
            // Entries read before the error stay in defaults and are still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }

        // The label lets a JSON failure skip applying defaults while still going on to settings
        // and fetch.
        applyDefaults:
        {
            f_2 defaultsContainer;
            try
            {
                f_2.b_2 containerBuilder = f_2.a();
                containerBuilder.a = new JSONObject(defaults);
                defaultsContainer = containerBuilder.a();
            }
            catch (JSONException ex)
            {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
                e.d.a.b.e.n.r.b_2.b((Object) null);
                break applyDefaults;
            }
            config.f.a(defaultsContainer).a(e.d.b.u.a_2.a);
        }

        m.b_2 configSettings = new m.b_2();

        configSettings.a(2);

        m remoteConfigSettings = new m(configSettings, null);

        h_2 settingsTask = e.d.a.b.e.n.r.b_2.a(activity.remoteConfig.c,
                new e.d.b.u.f_2(activity.remoteConfig, remoteConfigSettings));

        e.d.a.b.m.c_2 onSettingsComplete = result -> activity.onSettingsApplied(result);
        e0 task = (e0) settingsTask;
        t onComplete = new t<>(j_2.a, onSettingsComplete);

        task.b.a(onComplete);
        e0.a_2.a(activity).a(onComplete);
        task.f();
    }

    /**
     * If settings fail or the fetch fails, the app goes straight to landing.
     */
    public void onSettingsApplied(h_2 settingsTask)
    {
        if (settingsTask.d())
        {
            h_2<Boolean> fetchTask = remoteConfig.a();
            e.d.a.b.m.c_2 onFetchComplete = result ->
            {
                if (result.d())
                {
                    long version = remoteConfig.a("update_version");
                    // Only values above 35 start the update check. Anything else, and a failed
                    // fetch, falls through to landing.
                    if (version > 35)
                    {
                        // mapping of update_mode to 0 (flexible) or 1 (immediate)
                        long updateMode = remoteConfig.a("update_mode");
                        // 0 maps to FLEXIBLE (0); any other value, e.g. 2, maps to IMMEDIATE (1).
                        updateType = (updateMode == 0) ? UpdateMode.FLEXIBLE.ordinal() : UpdateMode.IMMEDIATE.ordinal();
                        requestUpdateInfo();
                        // Returns so that landing is not opened here; the update flow decides what
                        // comes next.
                        return;
                    }
                }
                openLandingAndFinish();
            };
            e0 task = (e0) fetchTask;
            t onComplete = new t<>(j_2.a, onFetchComplete);
            task.b.a(onComplete);
            e0.a_2.a(this).a(onComplete);
            task.f();
        }
        else
        {
            openLandingAndFinish();
        }
    }
}
