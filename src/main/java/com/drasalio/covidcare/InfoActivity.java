/*
 * Information screen with two PDF link buttons and three image cards, each of which opens a web
 * URL. cardLayouts and cards are parallel arrays matched by index. onCreate fills each card view
 * from its LockdownItem and makes this activity the click listener of all three. onClick maps the
 * clicked view's id to a fixed index in cards, logs a select-content event and opens that card's
 * URL with ACTION_VIEW.
 */
package com.drasalio.covidcare;

import app.base.context.support.util.ContextWrapperUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.model.LockdownItem;

public class InfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index i of cards describes the view at index i of cardLayouts. onClick also assumes indices
     * 0, 1 and 2 hold the health service, advisory and containment cards.
     */
    public LockdownItem cards[];
    public View cardLayouts[];
    public View headerView;
    public View footerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        analytics = FirebaseAnalytics.getInstance(this);

        // Logged here with no class override, and logged again in onResume with the local class
        // name.
        analytics.setCurrentScreen(InfoActivity.this, "coronaInformation", null);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.information);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        View containerCovidStats = findViewById(R.id.covid_button_pdf);
        ((TextView)containerCovidStats.findViewById(R.id.text)).setText(R.string.list_of_covid_services_pdf);
        containerCovidStats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSelectAndOpenUrl("covidcenterslist", getString(R.string.list_of_covid_url));
            }
        });

        View containerImpData = findViewById(R.id.containment_button_pdf);
        ((TextView)containerImpData.findViewById(R.id.text)).setText(R.string.list_of_containment_pdf);
        containerImpData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logSelectAndOpenUrl("containmentlist", getString(R.string.list_of_containment_url));
            }
        });

        // This order must match the cards array and the fixed indices used in onClick.
        cardLayouts = new View[]{
                findViewById(R.id.covid_health_service_layout),
                findViewById(R.id.government_advisory_layout),
                findViewById(R.id.containment_zone_layout)
        };

        cards = new LockdownItem[]{
                new LockdownItem(this, R.string.find_testing, getString(R.string.covid_health_url), R.drawable.covid_health_service),
                new LockdownItem(this, R.string.govt_advisory, getString(R.string.govt_advisory_url), R.drawable.govt_advisory),
                new LockdownItem(this, R.string.covid_map, getString(R.string.covid_map_url), R.drawable.containment_zone)
        };

        headerView = findViewById(R.id.header_layout);
        footerView = findViewById(R.id.footer_layout);

        TextView textView = headerView.findViewById(R.id.header_text);
        textView.setText(getString(R.string.find_all_imp_info));

        setFooter(footerView);

        // The loop is bounded by cardLayouts.length, so cards must be at least as long.
        for(int i=0; i< cardLayouts.length; i++)  {
            View view = cardLayouts[i];
            LockdownItem cardInfo = cards[i];

            SimpleDraweeView bgImage = view.findViewById(R.id.bgImage);
            TextView singleGridElemText = view.findViewById(R.id.singleGridElemText);
            singleGridElemText.setText(cardInfo.title);
            // Only the card whose title equals the covid_map string gets black text. The other
            // cards keep the colour set in the layout.
            if (cardInfo.title.equals(getString(R.string.covid_map)))
                singleGridElemText.setTextColor(getResources().getColor(R.color.app_black));

            bgImage.setActualImageResource(cardInfo.iconRes);

            // All three cards share this activity as their listener, and onClick tells them apart
            // by view id.
            cardLayouts[i].setOnClickListener(this);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapperUtils.wrap(newBase));
    }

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

    /**
     * Logs a SELECT_CONTENT event that uses the same label as both the item name and the content
     * type.
     */
    public final void logSelectContent(String contentType) {
        //Bundle for firebase event logging
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, contentType);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }


    @Override
    public void onClick(View v) {
        // Stays null for any id not handled in the switch, so nothing is started for those views.
        Intent intent = null;

        switch (v.getId())  {
            case R.id.covid_health_service_layout :
                logSelectContent("healthServices");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cards[0].url));
                break;
            case R.id.government_advisory_layout:
                logSelectContent("govtOrders");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cards[1].url));
                break;
            case R.id.containment_zone_layout:
                logSelectContent("containmentZones");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cards[2].url));
                break;
        }

        if(intent != null)
            startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        analytics.setCurrentScreen(InfoActivity.this, "coronaInformation", getLocalClassName());
    }
}
