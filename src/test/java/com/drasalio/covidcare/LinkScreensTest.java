/*
 * Robolectric tests of the link screens. Home, info and lockdown buttons each start the expected
 * screen or link and log a select_content analytics event with their own item name. Card checks
 * confirm each card's title text and image resource. The YouTube test covers a channel intent that
 * no app resolves, then one that an app resolves.
 */
package com.drasalio.covidcare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinkScreensTest {

    /** Clicks the view and checks what it started (class and "url" extra, or the viewed data) and the last logged item. */
    private static void click(BaseActivity screen, int id, String started, String loggedItem) {
        screen.findViewById(id).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // An intent without a component is an implicit view intent and is compared by its data
        // URL. Otherwise the class name is compared, plus any "url" extra.
        String actual = intent.getComponent() == null ? intent.getDataString()
                : intent.getComponent().getClassName() + (intent.hasExtra("url") ? " " + intent.getStringExtra("url") : "");
        assertEquals(started, actual);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(screen);
        // Each click must log select_content as the latest event, with the given item name.
        assertEquals("select_content", analytics.events.get(analytics.events.size() - 1));
        assertEquals(loggedItem, analytics.eventParams.get(analytics.eventParams.size() - 1).getString(FirebaseAnalytics.Param.ITEM_NAME));
    }

    private static String url(BaseActivity screen, int urlRes) {
        // Expected text for a UrlActivity start with the URL from this resource.
        return UrlActivity.class.getName() + " " + screen.getString(urlRes);
    }

    @Test
    public void homeButtonsOpenTheirScreensAndLinks() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.home_hos_status, url(home, R.string.dashboard_url), "healthServiceScreen");
        click(home, R.id.footer_donate_btn, url(home, R.string.donation_url), "donateButton");
        click(home, R.id.about_btn, url(home, R.string.about_url), "about");
        click(home, R.id.privacy_policy_btn, url(home, R.string.privacy_policy_url), "privacyPolicy");
        click(home, R.id.paramedical_assistant_btn, url(home, R.string.paramedical_assistant_url), "paramedicalAssistant");
        // WhatsApp opens as a view intent whose data is the base URL followed by the helpline
        // number.
        click(home, R.id.footer_whatsapp_btn, home.getString(R.string.whatsapp_base_url) + home.getString(R.string.delhi_whatsapp_no), "whatsappHelpline");
        // Screens started without a url extra compare by class name alone.
        click(home, R.id.home_lockdown, LockdownActivity.class.getName(), "lockdownScreen");
        click(home, R.id.home_imp_data, ImpDataActivity.class.getName(), "delhiCovidScreen");
        click(home, R.id.home_info, InfoActivity.class.getName(), "coronaInfoScreen");

        // The home menu item finishes HomeActivity.
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertTrue(home.isFinishing());
    }

    @Test
    public void youtubeOpensTheChannelOnlyWhenTheAppResolvesIt() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // No app resolves the channel intent yet, so nothing starts and a toast explains why.
        home.delhiYoutube.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(home.getString(R.string.youtube_not_working), ShadowToast.getTextOfLatestToast());

        // Registers an app for this exact channel intent, limited to the YouTube package. The
        // second click then starts it with the same data and package.
        Intent channel = new Intent(Intent.ACTION_VIEW, Uri.parse(home.getString(R.string.delhi_youtube_url)))
                .setPackage(home.getString(R.string.youtube_package));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = channel.getPackage();
        app.activityInfo.name = "Player";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(channel, app);
        home.delhiYoutube.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(channel.getDataString(), started.getDataString());
        assertEquals(channel.getPackage(), started.getPackage());
    }

    /**
     * Looks up the title and image inside the card and checks the title text and the drawable's
     * source resource.
     */
    private static void assertCard(BaseActivity screen, int cardId, int titleRes, int imageRes) {
        TextView title = screen.findViewById(cardId).findViewById(R.id.singleGridElemText);
        assertEquals(screen.getString(titleRes), title.getText().toString());
        ImageView image = screen.findViewById(cardId).findViewById(R.id.bgImage);
        assertEquals(imageRes, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void infoCardsShowTheirTitlesAndImagesAndOpenTheirLinks() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        assertCard(info, R.id.covid_health_service_layout, R.string.find_testing, R.drawable.covid_health_service);
        assertCard(info, R.id.government_advisory_layout, R.string.govt_advisory, R.drawable.govt_advisory);
        assertCard(info, R.id.containment_zone_layout, R.string.covid_map, R.drawable.containment_zone);
        TextView mapTitle = info.findViewById(R.id.containment_zone_layout).findViewById(R.id.singleGridElemText);
        // The map card's title is drawn in app_black.
        assertEquals(info.getColor(R.color.app_black), mapTitle.getCurrentTextColor());

        // Info buttons and cards open view intents of their URLs.
        click(info, R.id.covid_button_pdf, info.getString(R.string.list_of_covid_url), "covidcenterslist");
        click(info, R.id.containment_button_pdf, info.getString(R.string.list_of_containment_url), "containmentlist");
        click(info, R.id.covid_health_service_layout, info.getString(R.string.covid_health_url), "healthServices");
        click(info, R.id.government_advisory_layout, info.getString(R.string.govt_advisory_url), "govtOrders");
        click(info, R.id.containment_zone_layout, info.getString(R.string.covid_map_url), "containmentZones");
    }

    @Test
    public void lockdownTilesShowTheirTitlesAndIconsAndOpenTheirLinks() {
        LockdownActivity lockdown = Robolectric.buildActivity(LockdownActivity.class).setup().get();
        assertCard(lockdown, R.id.ration_layout, R.string.apply_for_ration, R.drawable.apply_for_ration);
        assertCard(lockdown, R.id.hunger_relief_layout, R.string.find_shelter_hunder, R.drawable.find_relief);
        assertCard(lockdown, R.id.shelter_layout, R.string.find_shelter, R.drawable.find_shelter);
        assertCard(lockdown, R.id.epass_layout, R.string.get_e_pass, R.drawable.find_pass);

        // Lockdown buttons and whole tiles both open view intents of their URLs; each logs its own
        // item name.
        click(lockdown, R.id.shelter_button, lockdown.getString(R.string.list_of_shelters_url), "shelterbutton");
        click(lockdown, R.id.hunger_button, lockdown.getString(R.string.list_of_hunger_relief_url), "hungerbutton");
        click(lockdown, R.id.ration_layout, lockdown.getString(R.string.ration_url), "ration");
        click(lockdown, R.id.hunger_relief_layout, lockdown.getString(R.string.hunger_url), "hungerRelief");
        click(lockdown, R.id.shelter_layout, lockdown.getString(R.string.shelter_url), "shelter");
        click(lockdown, R.id.epass_layout, lockdown.getString(R.string.pass_url), "epass");
    }
}
