/*
 * Shows a lockdown help screen with a header, a footer, two PDF link buttons and four tiles, and
 * each tile opens a web link through ACTION_VIEW. onCreate fills the tiles from two parallel
 * arrays, items and itemViews, matched by index. It also registers the activity as the tiles'
 * click listener, and onClick maps each tile id back to a fixed index in items. The screen is
 * reported to analytics on creation and on each resume, and every tap logs a select-content event
 * before its link opens.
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

public class LockdownActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Entry i describes the tile at itemViews[i]. onClick reads URLs by fixed index (0 ration, 1
     * hunger relief, 2 shelter, 3 e-pass), so reordering either array means changing those indices
     * too.
     */
    public LockdownItem[] items;
    public View[] itemViews;
    public View headerView;
    public View footerView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lockdown);

        // Sets the inherited analytics field, which logSelectContent and onResume later use.
        analytics = FirebaseAnalytics.getInstance(this);
        analytics.setCurrentScreen(this, "lockdownServices", null);

        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "lockdownServices");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "screenSwitch");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle(R.string.lockdown);
            // Show the Up button in the action bar.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        View shelterButton = findViewById(R.id.shelter_button);
        // Set text for pdf links
        ((TextView) shelterButton.findViewById(R.id.text)).setText(R.string.list_of_shelters_pdf);
        // The two PDF buttons get their own listeners and go through the inherited
        // logSelectAndOpenUrl helper, so they never reach this class's onClick switch.
        shelterButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                logSelectAndOpenUrl("shelterbutton", getString(R.string.list_of_shelters_url));
            }
        });
        View hungerButton = findViewById(R.id.hunger_button);
        // Set text for pdf links
        ((TextView) hungerButton.findViewById(R.id.text)).setText(R.string.list_of_hunger_relief_pdf);
        hungerButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                logSelectAndOpenUrl("hungerbutton", getString(R.string.list_of_hunger_relief_url));
            }
        });

        itemViews = new View[]{
                findViewById(R.id.ration_layout),
                findViewById(R.id.hunger_relief_layout),
                findViewById(R.id.shelter_layout),
                findViewById(R.id.epass_layout)
        };

        items = new LockdownItem[]
                {
                        new LockdownItem(this, R.string.apply_for_ration, getString(R.string.ration_url), R.drawable.apply_for_ration),
                        new LockdownItem(this, R.string.find_shelter_hunder, getString(R.string.hunger_url), R.drawable.find_relief),
                        new LockdownItem(this, R.string.find_shelter, getString(R.string.shelter_url), R.drawable.find_shelter),
                        new LockdownItem(this, R.string.get_e_pass, getString(R.string.pass_url), R.drawable.find_pass),
                };

        headerView = findViewById(R.id.header_layout);
        footerView = findViewById(R.id.footer_layout);

        ((TextView) headerView.findViewById(R.id.header_text)).setText(getString(R.string.lockdown_looking_for_help));

        setFooter(footerView);

        // The loop runs for the length of itemViews, so items needs at least as many entries or
        // the lookup throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < itemViews.length; i++)
        {
            View view = itemViews[i];
            LockdownItem item = items[i];

            SimpleDraweeView image = view.findViewById(R.id.bgImage);
            TextView text = view.findViewById(R.id.singleGridElemText);

            image.setActualImageResource(item.iconRes);
            text.setText(item.titleRes);

            // All four tiles share this activity as their listener, and onClick tells them apart
            // by view id.
            itemViews[i].setOnClickListener(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The Up arrow acts as back; any other menu item falls through to the superclass.
                mOnBackPressedDispatcher.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        // Hands the superclass the wrapped context instead of the given one, so whatever the
        // activity reads from its base context goes through the wrapper.
        super.attachBaseContext(ContextWrapperUtils.wrap(newBase));
    }

    /**
     * Uses the same string as both item name and content type; a shelter tap, for example, logs
     * "shelter" for both.
     */
    public final void logSelectContent(String what)
    {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, what);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, what);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = null;

        switch (v.getId())
        {
            case R.id.shelter_layout:
                logSelectContent("shelter");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items[2].url));
                break;
            case R.id.ration_layout:
                logSelectContent("ration");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items[0].url));
                break;
            case R.id.hunger_relief_layout:
                logSelectContent("hungerRelief");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items[1].url));
                break;
            case R.id.epass_layout:
                logSelectContent("epass");
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items[3].url));
                break;
        }

        // A view id outside the four tiles leaves intent null, so nothing is started.
        if (intent != null)
        {
            startActivity(intent);
        };
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reports the screen again on every resume, this time with the local class name as screen
        // class, so coming back from a browser is recorded too.
        analytics.setCurrentScreen(this, "lockdownServices", this.getLocalClassName());
    }
}
