/*
 * Assigns LandingStatsView's four TextView fields by looking up each id under the given source
 * view; this is what ButterKnife.bind(this, view) in LandingStatsView reaches.
 */
package com.drasalio.covidcare.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalio.covidcare.R;

public class LandingStatsView_ViewBinding implements Unbinder {
    public LandingStatsView_ViewBinding(LandingStatsView target, View source) {
        // findRequiredViewAsType throws when an id is absent or has another view type, so the
        // layout must contain all four TextViews.
        target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.tv_stats_header, "field 'textViewHeader'", TextView.class);
        target.textViewTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'textViewTotalValue'", TextView.class);
        target.textViewOccupiedValue = Utils.findRequiredViewAsType(source, R.id.tv_occupied_value, "field 'textViewOccupiedValue'", TextView.class);
        target.textViewVacantValue = Utils.findRequiredViewAsType(source, R.id.tv_vacant_value, "field 'textViewVacantValue'", TextView.class);
    }

    /**
     * Nothing is cleared, so the bound fields keep their views after unbind.
     */
    public void unbind() {}
}
