/*
 * Landing screen with four bed-availability cards, a language toggle, and links to the message
 * desk and the information screen. onCreate binds the views, loads default URLs from resources,
 * subscribes to the messaging topic and opens any notification link. On each resume a loading
 * dialog is shown and a BedStatusTask runs. If it succeeds, the four cards and the last-updated
 * label are filled, and then loadBedStats(false) runs a HospitalBedTask that replaces the bed and
 * ICU URLs with links from the response and dismisses the dialog. The card click handlers read the
 * URL fields when clicked, so they pick up the new links once loaded.
 */
package com.drasalio.covidcare;

import app.base.context.support.util.ContextWrapperUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasalio.covidcare.networking.BedStatusTask;
import app.covid.remote.CovidInfoService;
import com.drasalio.covidcare.networking.HospitalBedTask;
import com.drasalio.covidcare.networking.dao.HospitalBedData;
import app.covid.remote.listener.ErrorListener;
import app.covid.remote.listener.SuccessListener;
import app.covid.remote.model.BedStatus;
import com.drasalio.covidcare.ui.LandingStatsView;
import com.drasalio.covidcare.ui.LastUpdatedView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;
import java.util.Map;

public class LandingActivity extends BaseActivity {
    /**
     * Holds the last non-null HospitalBedData received. It is replaced on each successful load.
     */
    public HospitalBedData bedData;
    public CovidInfoService statsLoader;
    @BindView(R.id.toolbar)
    public View toolbar;
    @BindView(R.id.lang_togg_butt)
    public ImageView btnLanguageToggle;
    @BindView(R.id.container_bed_stats)
    public LandingStatsView containerBedStats;
    @BindView(R.id.container_icu_stats)
    public LandingStatsView containerIcuStats;
    @BindView(R.id.container_icu_with_ventilator_stats)
    public LandingStatsView containerIcuWithVentilatorStats;
    @BindView(R.id.container_oxygen_stats)
    public LandingStatsView containerOxygenStats;
    @BindView(R.id.last_updated_layout)
    public LastUpdatedView containerLastUpdated;
    @BindView(R.id.container_message_desk)
    public View containerMessageDesk;
    @BindView(R.id.container_more_info)
    public View containerMoreInfo;
    @BindView(R.id.container_footer)
    public View footerView;
    /**
     * Set to this activity in onCreate. The bed-status callback uses it to look up strings.
     */
    public Context appContext;
    /**
     * These URLs start as resource strings in onCreate. A successful loadBedStats later overwrites
     * bedsUrl and icuBedUrl.
     */
    public String bedsUrl;
    public String icuBedUrl;
    public String icuVentilatorUrl;
    public String oxygenBedUrl;

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        ButterKnife.bind(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        appContext = this;
        // The saved language falls back to the device language. "en" shows the Hindi icon, "hi"
        // shows the English icon, and any other value keeps the icon from the layout.
        String selectedLang = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage());
        switch (selectedLang) {
            case "en":
                btnLanguageToggle.setImageResource(R.drawable.ic_hindi);
                break;
            case "hi":
                btnLanguageToggle.setImageResource(R.drawable.ic_english);
                break;
        }
        btnLanguageToggle.setOnClickListener(view -> {
            String slang = PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("Locale.Helper.Selected.Language", Locale.getDefault().getLanguage());
            // Only a stored "en" switches to "hi". Any other value, such as "hi" or a device
            // default like "fr", switches to "en".
            String language = "en".equals(slang) ? "hi" : "en";
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("Locale.Helper.Selected.Language", language).apply();
            // finishAffinity closes this task's activities. A fresh LandingActivity then starts,
            // which goes through attachBaseContext again with the newly saved preference.
            finishAffinity();
            Intent intent = new Intent(LandingActivity.this, LandingActivity.class);
            startActivity(intent);
        });
        // The URL field is read when the card is clicked, not when the listener is set, so a later
        // update from loadBedStats takes effect.
        containerBedStats.setOnClickListener(view -> {
            startUrlActivity(this, "Beds Availability", bedsUrl, false);
        });
        containerIcuStats.setOnClickListener(view -> {
            startUrlActivity(this, "ICU Beds Availability", icuBedUrl, false);
        });
        containerIcuWithVentilatorStats.setOnClickListener(view -> {
            startUrlActivity(this, "Ventilator Beds Availability", icuVentilatorUrl, false);
        });
        containerOxygenStats.setOnClickListener(view -> {
            startUrlActivity(this, "Oxygen Supported Beds Availability", oxygenBedUrl, false);
        });
        containerMessageDesk.setOnClickListener(view -> {
            // Only the message desk link passes showStats as true.
            startUrlActivity(this, getResources().getString(R.string.message_desk), getString(R.string.message_desk_url), true);
        });
        containerMoreInfo.setOnClickListener(view -> {
            startActivity(new Intent(this, InfoActivity.class));
        });
        setFooter(footerView);
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setCurrentScreen(LandingActivity.this, "landingScreen", null);
        bedsUrl = getString(R.string.beds_url);
        icuBedUrl = getString(R.string.icu_bed_url);
        icuVentilatorUrl = getString(R.string.icu_bed_ventilator_url);
        getString(R.string.non_covid_icu_url);
        oxygenBedUrl = getString(R.string.oxygen_bed_url);
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();
        messaging.subscribeToTopic(getString(R.string.topic_all))
                .addOnSuccessListener(this, task -> Log.d("LandingActivity", "Successfully added topic"));
        // A notification link is opened once on creation. The extra is then removed, so the error
        // path of loadBedStats does not open it again.
        if (getIntent().hasExtra("notification_link")) {
            String url = getIntent().getStringExtra("notification_link");
            if (url != null && Uri.parse(url) != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
            getIntent().removeExtra("notification_link");
        }
    }

    /**
     * UrlActivity.newIntent takes the url before the title, the reverse of this method's parameter
     * order.
     */
    public static void startUrlActivity(LandingActivity landingActivity, String title, String url, boolean showStats) {
        landingActivity.startActivity(UrlActivity.newIntent(landingActivity, url, title, showStats));
    }

    /**
     * Runs on every resume, so returning to the screen reloads all figures.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The dialog is dismissed by the BedStatusTask error listener, or by the loadBedStats
        // callbacks once bed status succeeds.
        showLoadingDialog();
        // The four sections of status are dereferenced without null checks. The response must
        // therefore include general, icu, ventilator and oxygen.
        SuccessListener<BedStatus> bedStatusListener = (status, headers, tag) -> {
            containerBedStats.setValues(status.general.total, status.general.occupied, status.general.available);
            containerIcuStats.setValues(status.icu.total, status.icu.occupied, status.icu.available);
            containerIcuWithVentilatorStats.setValues(status.ventilator.total, status.ventilator.occupied, status.ventilator.available);
            containerOxygenStats.setValues(status.oxygen.total, status.oxygen.occupied, status.oxygen.available);
            String updatedAt = status.updatedAt;
            if (updatedAt != null) {
                // updatedAt is appended directly with no separator. For example, a label "Last
                // updated at " and updatedAt "10:00" give "Last updated at 10:00".
                containerLastUpdated.lastUpdatedTime.setText(appContext.getString(R.string.last_updated_at).concat(updatedAt));
            } else {
                containerLastUpdated.lastUpdatedTime.setText(appContext.getString(R.string.last_updated_at_fallback));
            }
            // Called only after bed status succeeds. Passing false keeps the figures just written,
            // so only the URLs are updated and the dialog is dismissed.
            loadBedStats(false);
        };
        // Bed status goes through statsLoader, while loadBedStats uses statsService.
        statsLoader.executors.defaultExecutor().execute(new BedStatusTask(statsLoader,
                bedStatusListener,
                new ErrorListener() {
                    @Override
                    public void onError(Object ret, int statusCode, Map headers, String tag) {
                        // Both error callbacks dismiss the dialog, because loadBedStats is never
                        // reached on these paths. The toast appears in debug builds only.
                        dismissLoadingDialog();
                        if (BuildConfig.DEBUG) {
                            Toast.makeText(getApplicationContext(), getText(R.string.internet_not_connected), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        dismissLoadingDialog();
                        if (BuildConfig.DEBUG) {
                            Toast.makeText(getApplicationContext(), getText(R.string.internet_not_connected), Toast.LENGTH_LONG).show();
                        }
                    }
                }
        ));
    }

    /**
     * When showBedStats is true, the bed figures go to the bed card and the ventilator figures go
     * to the ICU card. When it is false, only bedData and the two URLs change.
     */
    public final void loadBedStats(boolean showBedStats) {
        statsService.executors.defaultExecutor().execute(new HospitalBedTask(statsService, new SuccessListener() {
            @Override
            public void onSuccess(Object response, Map retryOptions, String tag) {
                HospitalBedData hospitalBedData = (HospitalBedData) response;
                // The dialog is dismissed before the null check, so it closes whether or not data
                // arrived.
                dismissLoadingDialog();
                if (hospitalBedData != null) {
                    bedData = hospitalBedData;
                    // The links are assigned as received, replacing the resource defaults loaded
                    // in onCreate.
                    icuBedUrl = bedData.icuBedsLink;
                    bedsUrl = bedData.bedsLink;

                    if (showBedStats) {
                        if (bedData.bed != null) {
                            containerBedStats.textViewTotalValue.setText(bedData.bed.total);
                            containerBedStats.textViewOccupiedValue.setText(bedData.bed.occupied);
                            containerBedStats.textViewVacantValue.setText(bedData.bed.vacant);
                        }
                        if (bedData.ventilator != null) {
                            containerIcuStats.textViewTotalValue.setText(bedData.ventilator.total);
                            containerIcuStats.textViewOccupiedValue.setText(bedData.ventilator.occupied);
                            containerIcuStats.textViewVacantValue.setText(bedData.ventilator.vacant);
                        }
                    }
                } else {
                    if (BuildConfig.DEBUG) {
                        Toast.makeText(getApplicationContext(), getText(R.string.internet_not_connected), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(Object ret, int statusCode, Map retryHeaders, String tag) {
                dismissLoadingDialog();
                if (BuildConfig.DEBUG) {
                    Toast.makeText(getApplicationContext(), getText(R.string.internet_not_connected), Toast.LENGTH_LONG).show();
                }
                // Because hasExtra is true here, getExtras() is non-null on the next line.
                if (getIntent().hasExtra("notification_link")) {
                    String url = getIntent().getExtras().getString("notification_link");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(Throwable error) {
                dismissLoadingDialog();
                if (BuildConfig.DEBUG) {
                    Toast.makeText(getApplicationContext(), getText(R.string.internet_not_connected), Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    /**
     * Static wrapper that forwards to the instance method on the given activity.
     */
    public static void loadBedStatsFor(LandingActivity landingActivity, boolean showBedStats) {
        landingActivity.loadBedStats(showBedStats);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapperUtils.wrap(newBase));
    }
}
