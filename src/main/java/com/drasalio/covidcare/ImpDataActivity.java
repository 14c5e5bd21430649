/*
 * Shows national, state and testing case figures on three cards, plus a link to a health bulletin.
 * onCreate binds the views, wires the bulletin link, shows the loading dialog and submits a
 * StatisticsTask, whose listeners are built around this activity. applyStatistics sorts the
 * returned list by type into the activity's fields and then writes counts and date labels into the
 * cards. applyStatistics looks up children inside the card views that onCreate found, so it must
 * run after onCreate.
 */
package com.drasalio.covidcare;

import app.base.context.support.util.ContextWrapperUtils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drasalio.covidcare.networking.StatisticsTask;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;

public class ImpDataActivity extends BaseActivity {

    /**
     * Keyed by each district entry's name. When two entries share a name, the later one in the
     * list replaces the earlier one.
     */
    public HashMap<String, Statistics> districtStats = new HashMap<>();
    /**
     * Each field holds the last entry of its type from the list given to applyStatistics. A field
     * stays null until an entry of that type has been seen.
     */
    public Statistics nationalStats, stateStats, testingDailyStats, testingAllStats;
    /**
     * The cards reuse the same child ids, such as confirmed_ctr and source_val, so child lookups
     * must be scoped to the right card container.
     */
    public View indiaCasesView, delhiCasesView, testValuesView;
    public TextView testSourceText, delhiSourceText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imp_data);

        analytics = FirebaseAnalytics.getInstance(this);

        ButterKnife.bind(this);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.imp_data);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        View containerHealthBullet = findViewById(R.id.health_bullet);
        ((TextView)containerHealthBullet.findViewById(R.id.text)).setText(R.string.delhi_health_bulletin);
        containerHealthBullet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSelectAndOpenUrl("healthbulletin", getString(R.string.health_bullet_url));
            }
        });

        View footerView = findViewById(R.id.imp_data_footer);

        indiaCasesView = findViewById(R.id.india_cases);
        delhiCasesView = findViewById(R.id.delhi_cases);
        testValuesView = findViewById(R.id.test_values);

        delhiSourceText = delhiCasesView.findViewById(R.id.source_val);
        testSourceText = testValuesView.findViewById(R.id.source_val);

        setFooter(footerView);

        // The dialog is shown before the task is submitted, so it covers the whole load.
        showLoadingDialog();

        // The task runs on the stats executor, not on the UI thread, and reports through listener
        // objects built around this activity.
        statsService.executors.statsExecutor().execute(
                new StatisticsTask(statsService, new StatisticsLoadedListener(this), new StatisticsFailedListener(this)));

    }

    /**
     * Static, so it takes the activity as an argument. Types are lower-cased before matching, so
     * "National" and "NATIONAL" both go to nationalStats. Types that match no case are ignored.
     */
    public static void applyStatistics(ImpDataActivity context, List<Statistics> statsList) {
        for (Statistics statistic: statsList) {
            String statsType = statistic.type;
            // TextUtils.isEmpty is true for both null and "", so entries without a type are
            // skipped.
            if(!TextUtils.isEmpty(statsType)) {
                switch (statsType.toLowerCase()) {
                    case "national":
                        context.nationalStats = statistic;
                        break;

                    case "state":
                        context.stateStats = statistic;
                        break;

                    case "testingdaily":
                        context.testingDailyStats = statistic;
                        break;

                    case "testingall":
                        context.testingAllStats = statistic;
                        break;

                    case "district":
                        context.districtStats.put(statistic.name, statistic);
                        break;
                }
            }
        }

        // The same four locals are reused for each card in turn, pointing at that card's children.
        TextView textViewConfirmed, textViewActive, textViewRecovered, testViewDeaths;

        textViewConfirmed = context.indiaCasesView.findViewById(R.id.confirmed_ctr);
        textViewActive = context.indiaCasesView.findViewById(R.id.active_ctr);
        textViewRecovered = context.indiaCasesView.findViewById(R.id.recovered_ctr);
        testViewDeaths = context.indiaCasesView.findViewById(R.id.death_ctr);

        // The national, state, testingdaily and testingall fields are dereferenced here without
        // null checks. An entry of each type must therefore have been seen, in this call or an
        // earlier one.
        textViewConfirmed.setText(context.nationalStats.confirmed);
        textViewActive.setText(context.nationalStats.active);
        textViewRecovered.setText(context.nationalStats.recovered);
        testViewDeaths.setText(context.nationalStats.deaths);

        textViewConfirmed = context.delhiCasesView.findViewById(R.id.confirmed_ctr);
        textViewActive = context.delhiCasesView.findViewById(R.id.active_ctr);
        textViewRecovered = context.delhiCasesView.findViewById(R.id.recovered_ctr);
        testViewDeaths = context.delhiCasesView.findViewById(R.id.death_ctr);

        textViewConfirmed.setText(context.stateStats.confirmed);
        textViewActive.setText(context.stateStats.active);
        textViewRecovered.setText(context.stateStats.recovered);
        testViewDeaths.setText(context.stateStats.deaths);

        // The label is built as month, space, day, comma, year. For example, month "May", day "3"
        // and year "2021" give "May 3, 2021".
        String sourceText = context.stateStats.month + " " + context.stateStats.day + ", " + context.stateStats.year;
        context.delhiSourceText.setText(sourceText);

        // The confirmed and active locals are reused for the testing card's two counters.
        textViewConfirmed = context.testValuesView.findViewById(R.id.tests_today_ctr);
        textViewActive = context.testValuesView.findViewById(R.id.total_tests_ctr);

        // Both counters show the confirmed field: today's tests come from the testingdaily entry
        // and total tests from the testingall entry.
        textViewConfirmed.setText(context.testingDailyStats.confirmed);
        textViewActive.setText(context.testingAllStats.confirmed);

        // The testing card's date comes from the daily entry only.
        sourceText = context.testingDailyStats.month + " " + context.testingDailyStats.day + ", " + context.testingDailyStats.year;
        context.testSourceText.setText(sourceText);

    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context passes through ContextWrapperUtils.wrap before the framework attaches it.
        super.attachBaseContext(ContextWrapperUtils.wrap(newBase));
    }

    /**
     * The action bar's home arrow goes to the back dispatcher, so it acts like the system back
     * button. Any other item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                mOnBackPressedDispatcher.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the screen is logged again each time the user returns.
        analytics.setCurrentScreen(ImpDataActivity.this, "delhiCovidUpdate", ImpDataActivity.class.getSimpleName());

    }
}
