/*
 * Robolectric tests of the two data screens. The statistics screen is filled from the example data
 * server; the hospital screen is fed a parcelled list of HospitalStats. The tests check counters,
 * sorted rows, the date line, link intents and analytics records.
 */
package com.drasalio.covidcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataScreensTest {

    /**
     * Text of the TextView with this id inside the given view.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The shown rows' names, totals and vacancies. */
    private static List<String> rows(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        // Treats the RecyclerView's first child as the group whose children are rows. Each row
        // reads as "name total/vacant".
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            shown.add(text(row, R.id.tv_hos_name) + " " + text(row, R.id.tv_total) + "/" + text(row, R.id.tv_vaccant));
        }
        return shown;
    }

    @Test
    public void statisticsScreenFillsItsCountersFromTheServedFile() throws Exception {
        HttpServer server = Served.examples();
        ImpDataActivity screen = Robolectric.buildActivity(ImpDataActivity.class).setup().get();
        // Both the loaded and the failed listener close this dialog, so the wait covers either
        // outcome. The counter checks below tell the two apart.
        Served.await(() -> !screen.loadingDialog.isShowing());
        server.stop(0);

        assertEquals("410461", text(screen.indiaCasesView, R.id.confirmed_ctr));
        assertEquals("13254", text(screen.indiaCasesView, R.id.death_ctr));
        assertEquals("33013", text(screen.delhiCasesView, R.id.active_ctr));
        assertEquals("June 21, 2020", screen.delhiSourceText.getText().toString());
        assertEquals("16836", text(screen.testValuesView, R.id.tests_today_ctr));
        assertEquals("367906", text(screen.testValuesView, R.id.total_tests_ctr));
        assertTrue(screen.districtStats.containsKey("South Delhi"));

        // Clicking the health bulletin opens its URL and logs "healthbulletin" as the last item
        // name. The screen itself was logged as "delhiCovidUpdate".
        screen.findViewById(R.id.health_bullet).performClick();
        assertEquals(screen.getString(R.string.health_bullet_url), shadowOf(screen).getNextStartedActivity().getDataString());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(screen);
        assertEquals("healthbulletin", analytics.eventParams.get(analytics.eventParams.size() - 1).getString(FirebaseAnalytics.Param.ITEM_NAME));
        assertTrue(analytics.screens.contains("delhiCovidUpdate"));

        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    /**
     * Builds one input row. Level, type and subtype are what the screen filters and groups on in
     * the tests below.
     */
    private static HospitalStats row(String name, String level, String type, String subtype, String total, String vacant) {
        HospitalStats stats = new HospitalStats(name, total, vacant);
        stats.level = level;
        stats.type = type;
        stats.subtype = subtype;
        return stats;
    }

    /**
     * Starts HealthServiceActivity with the list under the BUNDLE_HOSPITAL extra and runs it
     * through setup.
     */
    private static HealthServiceActivity hospitals(ArrayList<HospitalStats> list) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthServiceActivity.class)
                .putParcelableArrayListExtra("BUNDLE_HOSPITAL", list);
        return Robolectric.buildActivity(HealthServiceActivity.class, intent).setup().get();
    }

    @Test
    public void hospitalScreenSortsGovernmentBeforePrivateAndTakesTheStateTotals() {
        // Private A uses mixed case ("Hospital", "B", "P") and still lands in the beds list, so
        // matching ignores case. Type b goes to beds and v to ventilators.
        ArrayList<HospitalStats> list = new ArrayList<>();
        list.add(row("Private A", "Hospital", "B", "P", "10", "1"));
        HospitalStats government = row("Government A", "hospital", "b", "g", "20", "2");
        government.day = "3";
        government.month = "July";
        government.year = "2020";
        list.add(government);
        list.add(row("Private V", "hospital", "v", "p", "5", "0"));
        list.add(row("Government V", "hospital", "v", "g", "6", "4"));
        // A row with level state supplies the total, occupied and vacant counters instead of a
        // list row.
        HospitalStats state = row("Delhi", "state", "b", "", "300", "120");
        state.occupied = "180";
        list.add(state);
        // An empty level keeps this row out of both lists.
        list.add(row("Ignored", "", "b", "g", "1", "1"));

        HealthServiceActivity screen = hospitals(list);

        // In both lists, government (g) rows come before private (p) rows.
        assertEquals(List.of("Government A 20/2", "Private A 10/1"), rows(screen.rvBeds));
        assertEquals(List.of("Government V 6/4", "Private V 5/0"), rows(screen.rvVens));
        assertEquals("300", screen.totalBeds.getText().toString());
        assertEquals("180", screen.occupiedBeds.getText().toString());
        assertEquals("120", screen.vacantBeds.getText().toString());
        // The date comes from the government bed row: day 3, month July, year 2020 gives "July 3,
        // 2020".
        String dateLine = "Last updated: July 3, 2020\n" + screen.getString(R.string.government_private);
        assertEquals(dateLine, screen.govtPvtLastUpdate3.getText().toString());

        screen.allHealthServicesBtn.performClick();
        assertEquals(screen.getString(R.string.covid_health_url), shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void hospitalScreenWithoutBedRowsShowsTheBuiltInList() {
        ArrayList<HospitalStats> list = new ArrayList<>();
        // Without any bed row, the screen falls back to its built-in lists: 14 bed rows, fixed
        // ventilator rows and a fixed update date.
        list.add(row("Government V", "hospital", "v", "g", "6", "4"));

        HealthServiceActivity screen = hospitals(list);

        assertEquals(14, rows(screen.rvBeds).size());
        assertEquals("Lok Nayak Hospital (G) 64/64", rows(screen.rvVens).get(0));
        assertTrue(screen.govtPvtLastUpdate.getText().toString().startsWith("Last updated: May 26, 2020\n"));
    }
}
