/*
 * Fills LandingActivity's view fields by looking up each id under the given root view.
 * ButterKnife's findRequiredView and findRequiredViewAsType throw an exception when a view is
 * missing or has the wrong type, and the quoted field label goes into that exception's message.
 * All the binding happens in the constructor. unbind does nothing, so the fields keep their views
 * after it is called.
 */
package com.drasalio.covidcare;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalio.covidcare.ui.LandingStatsView;
import com.drasalio.covidcare.ui.LastUpdatedView;

public class LandingActivity_ViewBinding implements Unbinder {
    public LandingActivity_ViewBinding(LandingActivity landingActivity, View view) {
        landingActivity.toolbar = Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'");
        // The AsType variant also checks and casts the view to the given class, so a layout
        // element of another type fails here.
        landingActivity.btnLanguageToggle = Utils.findRequiredViewAsType(view, R.id.lang_togg_butt, "field 'btnLanguageToggle'", ImageView.class);
        landingActivity.containerBedStats = Utils.findRequiredViewAsType(view, R.id.container_bed_stats, "field 'containerBedStats'", LandingStatsView.class);
        landingActivity.containerIcuStats = Utils.findRequiredViewAsType(view, R.id.container_icu_stats, "field 'containerIcuStats'", LandingStatsView.class);
        landingActivity.containerIcuWithVentilatorStats = Utils.findRequiredViewAsType(view, R.id.container_icu_with_ventilator_stats, "field 'containerIcuWithVentilatorStats'", LandingStatsView.class);
        landingActivity.containerOxygenStats = Utils.findRequiredViewAsType(view, R.id.container_oxygen_stats, "field 'containerOxygenStats'", LandingStatsView.class);
        landingActivity.containerLastUpdated = Utils.findRequiredViewAsType(view, R.id.last_updated_layout, "field 'containerLastUpdated'", LastUpdatedView.class);
        landingActivity.containerMessageDesk = Utils.findRequiredView(view, R.id.container_message_desk, "field 'containerMessageDesk'");
        landingActivity.containerMoreInfo = Utils.findRequiredView(view, R.id.container_more_info, "field 'containerMoreInfo'");
        landingActivity.footerView = Utils.findRequiredView(view, R.id.container_footer, "field 'footerView'");
    }

    /**
     * The body is empty, so no field is cleared when unbinding.
     */
    @Override
    public void unbind() {
    }
}
