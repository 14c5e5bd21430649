package com.drasalio.covidcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.drasalio.covidcare.ui.LandingStatsView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    private static String tile(LandingStatsView view) {
        return view.textViewHeader.getText() + " " + view.textViewTotalValue.getText() + "/"
                + view.textViewOccupiedValue.getText() + "/" + view.textViewVacantValue.getText();
    }

    @Test
    public void fillsTheBedTilesFromTheServedScript() throws Exception {
        server = Served.examples();
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Served.await(() -> !landing.loadingDialog.isShowing());

        assertEquals("Beds 15475/5213/10262", tile(landing.containerBedStats));
        assertEquals("ICU Beds 2312/1280/1032", tile(landing.containerIcuStats));
        assertEquals("Ventilator Beds 1171/551/620", tile(landing.containerIcuWithVentilatorStats));
        assertEquals("Oxygen Beds 11690/3720/7970", tile(landing.containerOxygenStats));
        assertEquals("Last updated at: 10:30 AM, 21 June 2020", landing.containerLastUpdated.lastUpdatedTime.getText().toString());
    }

    @Test
    public void scriptWithoutTimeShowsTheFallbackLine() throws Exception {
        String count = "{\"total\": 3, \"occupied\": 2, \"available\": 1}";
        server = Served.files("covid-info.js", "var covid_info = {\"general\": " + count + ", \"icu\": " + count
                + ", \"oxygen\": " + count + ", \"noncovid_icu\": " + count + ", \"ventilator\": " + count + "};");
        LandingActivity landing = Robolectric.buildActivity(LandingActivity.class).setup().get();
        Served.await(() -> !landing.loadingDialog.isShowing());

        assertEquals("Beds 3/2/1", tile(landing.containerBedStats));
        assertEquals(landing.getString(R.string.last_updated_at_fallback), landing.containerLastUpdated.lastUpdatedTime.getText().toString());
    }
}
