/*
 * Robolectric tests of the landing screen and its network path. They cover bed tiles filled from a
 * served covid-info script, the fallback time line, tile links replaced by served hospital data,
 * the language toggle, failure handling and the callbacks' error reporting. Each test that needs
 * data starts a Served server with only the files it needs, and the @After hook stops it. Results
 * arrive from background threads through the main looper, so tests wait for the loading dialog to
 * close before asserting.
 */
package com.drasalio.covidcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.covid.remote.CovidInfoService;
import app.covid.remote.RetrofitProvider;
import app.covid.remote.StatsService;
import app.covid.remote.listener.ErrorListener;

import com.drasalio.covidcare.networking.BedStatusTask;
import com.drasalio.covidcare.networking.StatisticsTask;
import com.drasalio.covidcare.ui.LandingStatsView;
import com.drasalio.covidcare.ui.LoadingView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    /**
     * Set only by tests that serve files; it stays null otherwise, which is why the stop is
     * guarded.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Formats a tile as "header total/occupied/vacant", for example "Beds 15475/5213/10262".
     */
    private static String tile(LandingStatsView view) {
        return view.textViewHeader.getText() + " " + view.textViewTotalValue.getText() + "/"
                + view.textViewOccupiedValue.getText() + "/" + view.textViewVacantValue.getText();
    }

    @Test
    public void fillsTheBedTilesFromTheServedScript() throws Exception {
        server = Served.examples();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The dialog closes whether loading succeeds or fails, so the tile values are what confirm
        // the data arrived.
        Served.await(() -> !landing.loadingDialog.isShowing());

        assertEquals("Beds 15475/5213/10262", tile(landing.containerBedStats));
        assertEquals("ICU Beds 2312/1280/1032", tile(landing.containerIcuStats));
        assertEquals("Ventilator Beds 1171/551/620", tile(landing.containerIcuWithVentilatorStats));
        assertEquals("Oxygen Beds 11690/3720/7970", tile(landing.containerOxygenStats));
        assertEquals("Last updated at: 10:30 AM, 21 June 2020", landing.containerLastUpdated.lastUpdatedTime.getText().toString());
        // Setup also subscribes to the "all" messaging topic and logs the "landingScreen" screen.
        assertTrue(FirebaseMessaging.getInstance().topics.contains("all"));
        assertTrue(FirebaseAnalytics.getInstance(landing).screens.contains("landingScreen"));
    }

    @Test
    public void scriptWithoutTimeShowsTheFallbackLine() throws Exception {
        String count = "{\"total\": 3, \"occupied\": 2, \"available\": 1}";
        // All five categories get the same count and there is no updated_at, so the parser returns
        // a null time.
        server = Served.files("covid-info.js", "var covid_info = {\"general\": " + count + ", \"icu\": " + count
                + ", \"oxygen\": " + count + ", \"noncovid_icu\": " + count + ", \"ventilator\": " + count + "};");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Served.await(() -> !landing.loadingDialog.isShowing());

        assertEquals("Beds 3/2/1", tile(landing.containerBedStats));
        // A null time shows the fallback string instead of a time.
        assertEquals(landing.getString(R.string.last_updated_at_fallback), landing.containerLastUpdated.lastUpdatedTime.getText().toString());
    }

    private static String exampleScript() throws Exception {
        // Paths.get resolves against the working directory, the same stubs/data folder AppStart
        // serves.
        return Files.readString(Paths.get("stubs/data/covid-info.js"));
    }

    @Test
    public void hospitalDataReplacesTheTileUrlsThatTheTilesOpen() throws Exception {
        // The served hospital JSON holds only beds_link and icu_beds_link. The ICU tile must then
        // open the served link instead of its built-in one.
        server = Served.files("covid-info.js", exampleScript(), "data/homeScreenDataiOS.json",
                "{\"beds_link\": \"https://served.example/beds\", \"icu_beds_link\": \"https://served.example/icu\"}");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Served.await(() -> !landing.loadingDialog.isShowing());

        landing.containerIcuStats.performClick();
        Intent opened = shadowOf(landing).getNextStartedActivity();
        // A tile opens UrlActivity with the link in "url" and the tile's title in "name".
        assertEquals(UrlActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://served.example/icu", opened.getStringExtra("url"));
        assertEquals("ICU Beds Availability", opened.getStringExtra("name"));

        landing.containerMessageDesk.performClick();
        opened = shadowOf(landing).getNextStartedActivity();
        assertEquals(landing.getString(R.string.message_desk_url), opened.getStringExtra("url"));
        // The message desk sends its URL with overloadUrlToImplictIntent set to true.
        assertTrue(opened.getBooleanExtra("overloadUrlToImplictIntent", false));
    }

    @Test
    public void languageToggleSwitchesTheLandingScreenToHindiAndBack() {
        LandingActivity english = Robolectric.buildActivity(LandingActivity.class).setup().get();
        assertEquals(R.drawable.ic_hindi, shadowOf(english.btnLanguageToggle.getDrawable()).getCreatedFromResId());
        // A toggle click finishes this screen and starts a new one. Building from that started
        // intent shows the other language's text and the other language's icon.
        english.btnLanguageToggle.performClick();
        assertTrue(english.isFinishing());

        LandingActivity hindi = Robolectric.buildActivity(LandingActivity.class, shadowOf(english).getNextStartedActivity()).setup().get();
        assertEquals("बेड", hindi.containerBedStats.textViewHeader.getText().toString());
        assertEquals(R.drawable.ic_english, shadowOf(hindi.btnLanguageToggle.getDrawable()).getCreatedFromResId());
        hindi.btnLanguageToggle.performClick();

        // Toggling again from Hindi brings back the English text.
        LandingActivity back = Robolectric.buildActivity(LandingActivity.class, shadowOf(hindi).getNextStartedActivity()).setup().get();
        assertEquals("Beds", back.containerBedStats.textViewHeader.getText().toString());
    }

    @Test
    public void failedBedStatusClosesTheDialog() throws Exception {
        // Only an unrelated file is served, so the covid-info fetch fails. The tiles keep their
        // dashes and a no-connection toast shows.
        server = Served.files("unrelated.txt", "");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Served.await(() -> !landing.loadingDialog.isShowing());
        assertEquals("Beds -/-/-", tile(landing.containerBedStats));
        assertEquals(landing.getString(R.string.internet_not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedHospitalDataClosesTheDialogAndDoesNotOpenTheNotificationLinkAgain() throws Exception {
        // covid-info.js is served but homeScreenDataiOS.json is not, so only the hospital-data
        // fetch fails.
        server = Served.files("covid-info.js", exampleScript());
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)
                .putExtra("notification_link", "https://covidcare.example/notice");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class, notice).setup().get();
        // Setup opens the notification link once, as a view intent of that URL.
        assertEquals("https://covidcare.example/notice", shadowOf(landing).getNextStartedActivity().getDataString());
        Served.await(() -> !landing.loadingDialog.isShowing());
        // Nothing more is started after the failure; the no-connection toast still shows.
        assertNull(shadowOf(landing).getNextStartedActivity());
        assertEquals(landing.getString(R.string.internet_not_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingViewTakesItsBackgroundFromItsContext() {
        // The empty braces make an anonymous subclass. containerLoadingView is set by hand so
        // setLoaderBackground has a view to paint.
        LoadingView view = new LoadingView(RuntimeEnvironment.getApplication()) {
        };
        view.containerLoadingView = new View(RuntimeEnvironment.getApplication());
        view.setLoaderBackground(R.drawable.ic_hindi);
        assertEquals(R.drawable.ic_hindi, shadowOf(view.containerLoadingView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void callbacksReportMalformedScriptsAndErrorCodesButNotCancelledCalls() throws Exception {
        // general is null, so the bed script's parse throws JSONException and reaches onFailure.
        server = Served.files("covid-info.js", "var covid_info = {\"general\": null};");
        RetrofitProvider provider = new RetrofitProvider();
        List<Object> reported = new ArrayList<>();
        ErrorListener errors = new ErrorListener() {
            @Override
            public void onError(Object ret, int statusCode, Map headers, String tag) {
                reported.add(statusCode);
            }

            @Override
            public void onFailure(Throwable error) {
                reported.add(error);
            }
        };
        // run() is called directly on the test thread. Its outcome is posted to the main looper
        // and delivered only by idle() below.
        new BedStatusTask(new CovidInfoService(provider), (response, headers, tag) -> reported.add(response), errors).run();
        // No stats file is served, so this call gets a 404 and reports onError with that code.
        new StatisticsTask(new StatsService(provider), (response, headers, tag) -> reported.add(response), errors).run();
        BedStatusTask cancelled = new BedStatusTask(new CovidInfoService(provider), (response, headers, tag) -> reported.add(response), errors);
        // Cancelling before run makes execute fail. The test expects the callback to report
        // nothing for a cancelled call.
        cancelled.call.cancel();
        cancelled.run();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly two reports, in posting order: the bed script's JSONException, then the stats
        // 404.
        assertEquals(2, reported.size());
        assertTrue(reported.get(0) instanceof JSONException);
        assertEquals(404, reported.get(1));
    }
}
