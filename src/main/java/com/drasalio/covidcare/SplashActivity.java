/*
 * Gates app start on a remote update check. After a 1.5 second delay, fetchRemoteConfig loads
 * in-app defaults from an XML resource, sets the fetch interval and hands off to
 * onSettingsApplied, which fetches and activates the remote values. When update_version exceeds
 * 35, it stores the wanted mode in updateType and asks the Play update service for update info.
 * startUpdateFlow, onActivityResult and onResume then drive the update, while the failure and
 * no-update paths end in openLandingAndFinish. updateType and appUpdateManager are the state these
 * callbacks share.
 */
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerImpl;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.appupdate.StoreLink;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.DefaultsStoredContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SplashActivity extends AppCompatActivity
{
    public AppUpdateManager appUpdateManager;
    /**
     * Holds 0 for flexible or 1 for immediate, the ordinals of UpdateMode. It picks the request
     * code and decides how a failed or cancelled update is handled.
     */
    public int updateType = 0;

    public enum UpdateMode { FLEXIBLE, IMMEDIATE }

    /**
     * Set by fetchRemoteConfig before onSettingsApplied reads it.
     */
    public FirebaseRemoteConfig remoteConfig;

    public final void startUpdateFlow(AppUpdateInfo appUpdateInfo)
    {
        try
        {
            // Include a request code to later monitor this update request.
            int requestCode = updateType == 1 ? 1001 : 1002;
            // Both modes use the same options, and only requestCode tells them apart when the
            // result comes back. Example: update_mode 0 gives updateType 0 and request code 1002.
            AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(1);
            // Without an update intent nothing is launched here.
            if (appUpdateInfo.getUpdateIntent(updateOptions) != null)
            {
                startIntentSenderForResult(appUpdateInfo.getUpdateIntent(updateOptions).getIntentSender(), requestCode, null, 0, 0, 0, null);
            }
        }
        catch (IntentSender.SendIntentException e)
        {
            e.printStackTrace();
            // If the flow cannot be launched, immediate mode asks the user again, while flexible
            // mode goes on to the landing screen.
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
        // Kept in the field so onResume can query the same manager; onResume skips its check until
        // this has run.
        AppUpdateManagerImpl manager = new AppUpdateManagerImpl(new StoreLink(this), this);
        appUpdateManager = manager;

        // Returns a task that delivers the update information.
        com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = manager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        OnSuccessListener<AppUpdateInfo> onUpdateInfo = appUpdateInfo ->
        {
            // The update flow starts only when the reported availability is 2 and an intent exists
            // for these options. Otherwise the store listing opens and the app carries on to the
            // landing screen.
            if (appUpdateInfo.updateAvailability() == 2
                && appUpdateInfo.getUpdateIntent(AppUpdateOptions.defaultOptions(1)) != null)
            {
                // Request the update.
                startUpdateFlow(appUpdateInfo);
            }
            else
            {
                final String appPackageName = getPackageName();
                try
                {
                    // The market: scheme is tried first; if no activity handles it, the Play Store
                    // web page for the package opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }
                catch (ActivityNotFoundException anfe)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                // Runs after either store intent, so the landing screen is started too and this
                // activity closes.
                openLandingAndFinish();
            }
        };
        // Both listeners are posted to the main thread because they start activities and may show
        // a dialog.
        appUpdateInfoTask.addOnSuccessListener(com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD, onUpdateInfo);

        // Start activity when fails
        OnFailureListener onFailure = ex -> openLandingAndFinish();
        appUpdateInfoTask.addOnFailureListener(com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD, onFailure);

    }

    // Ask the user to continue with the update or exit the app
    public final void showUpdateDialog()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Writes the title, message and buttons straight into the builder's parameters before
        // create builds the dialog.
        AlertController.AlertParams params = builder.P;

        params.mTitle = params.mContext.getText(R.string.alert_title_update_app);
        params.mMessage = params.mContext.getText(R.string.alert_message_update_app);
        // Back presses and outside taps cannot dismiss the dialog, so the user must pick continue,
        // which queries update info again, or exit, which finishes this activity.
        params.mCancelable = false;
        params.mPositiveButtonText = params.mContext.getText(R.string.alert_button_continue);
        params.mPositiveButtonListener = new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                requestUpdateInfo();
            }
        };
        params.mNegativeButtonText = params.mContext.getText(R.string.alert_button_exit);
        params.mNegativeButtonListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                finish();
            }
        };
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Null until requestUpdateInfo has run, so resumes before an update check do nothing here.
        if (appUpdateManager != null)
        {
            com.google.android.play.core.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            // Continues the update flow when it has to be resumed.
            OnSuccessListener<AppUpdateInfo> onUpdateInfo = appUpdateInfo ->
            {
                // Only availability 3 restarts the flow, reusing the current updateType and so the
                // same request code; any other value changes nothing.
                if (appUpdateInfo.updateAvailability() == 3)
                {
                    startUpdateFlow(appUpdateInfo);
                }
            };
            appUpdateInfoTask.addOnSuccessListener(com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD, onUpdateInfo);

            // Start activity when fails
            OnFailureListener onFailure = ex -> openLandingAndFinish();
            appUpdateInfoTask.addOnFailureListener(com.google.android.play.core.tasks.TaskExecutors.MAIN_THREAD, onFailure);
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
        // Only the immediate request code 1001 can bring the dialog back: a cancel or
        // RESULT_FIRST_USER asks again, while other result codes do nothing here. For any other
        // request code, a result other than RESULT_OK continues to the landing screen.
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
        getSupportActionBar().hide();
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

    public static void fetchRemoteConfig(final SplashActivity activity)
    {
        // Uses the default FirebaseApp and its Remote Config instance for the "firebase"
        // namespace, and stores it on the activity so onSettingsApplied can use it.
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        FirebaseRemoteConfig config = app.componentRuntime.get(RemoteConfigComponent.class).get("firebase");
        activity.remoteConfig = config;

        // Read the default values from the XML resource
        Context context = config.context;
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
                // tag holds the open element's name, and text under key or value is captured until
                // the closing entry. Example: an entry with key update_mode and value 1 adds
                // update_mode mapped to "1". An entry missing either part is logged and dropped.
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
                        // Clearing tag at every end tag keeps whitespace text between elements out
                        // of the key and value checks.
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
            // A parse error stops reading but keeps the entries already collected, and those are
            // still applied below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", ex);
        }

        // The labelled block lets a JSON failure skip storing defaults while the fetch settings
        // still go ahead.
        applyDefaults:
        {
            ConfigContainer defaultsContainer;
            try
            {
                ConfigContainer.Builder containerBuilder = ConfigContainer.newBuilder();
                containerBuilder.builderConfigsJson = new JSONObject(defaults);
                defaultsContainer = containerBuilder.build();
            }
            catch (JSONException ex)
            {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex);
                break applyDefaults;
            }
            // Stores the defaults container in the defaults cache and chains
            // DefaultsStoredContinuation on the put task; the settings step below does not wait
            // for it.
            config.defaultConfigsCache.put(defaultsContainer).onSuccessTask(DefaultsStoredContinuation.INSTANCE);
        }

        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();

        // Lets fetchAndActivate go to the backend again once two seconds have passed since the
        // last fetch, instead of reusing it.
        configSettings.setMinimumFetchIntervalInSeconds(2);

        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings(configSettings, null);

        // Applies the settings on Remote Config's executor, and the listener tied to the activity
        // hands the finished task to onSettingsApplied.
        Task settingsTask = Tasks.call(activity.remoteConfig.executor,
                new SetConfigSettingsCallable(activity.remoteConfig, remoteConfigSettings));

        OnCompleteListener onSettingsComplete = result -> activity.onSettingsApplied(result);
        settingsTask.addOnCompleteListener(activity, onSettingsComplete);
    }

    public void onSettingsApplied(Task settingsTask)
    {
        // If the settings could not be applied, no fetch is tried and the app goes straight to the
        // landing screen.
        if (settingsTask.isSuccessful())
        {
            Task<Boolean> fetchTask = remoteConfig.fetchAndActivate();
            OnCompleteListener onFetchComplete = result ->
            {
                if (result.isSuccessful())
                {
                    // Read from the activated values. A key with neither a remote nor a default
                    // value reads as 0, which leads to the landing path.
                    long version = remoteConfig.getLong("update_version");
                    // Example: update_version 36 with update_mode 1 gives updateType 1 and later
                    // request code 1001. An update_version of 35 or less goes on to the landing
                    // screen.
                    if (version > 35)
                    {
                        // mapping of update_mode to 0 (flexible) or 1 (immediate)
                        long updateMode = remoteConfig.getLong("update_mode");
                        // Any update_mode other than 0 counts as immediate.
                        updateType = (updateMode == 0) ? UpdateMode.FLEXIBLE.ordinal() : UpdateMode.IMMEDIATE.ordinal();
                        requestUpdateInfo();
                        return;
                    }
                }
                // Reached when the fetch fails or the version does not call for an update.
                openLandingAndFinish();
            };
            fetchTask.addOnCompleteListener(this, onFetchComplete);
        }
        else
        {
            openLandingAndFinish();
        }
    }
}
