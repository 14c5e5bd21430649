/*
 * A LinearLayout that, from every constructor, appends three empty LandingStatsData children and
 * uses the primary dark color as its background.
 */
package com.drasalio.covidcare.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.drasalio.covidcare.R;

public class LandingStatsSummaryView extends LinearLayout {
    public LandingStatsSummaryView(Context context) {
        super(context);
        setupViews();
    }

    public LandingStatsSummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public LandingStatsSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupViews();
    }

    public LandingStatsSummaryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupViews();
    }

    /**
     * Adds children on each call, so calling it again after construction leaves six children. When
     * the view is inflated from XML, these three come before any children declared in the layout,
     * because the inflater adds those after the constructor returns.
     */
    public void setupViews() {
        LandingStatsData totalStats;
        LandingStatsData occupiedStats;
        LandingStatsData vacantStats;

        totalStats = new LandingStatsData(getContext());
        addView(totalStats);

        occupiedStats = new LandingStatsData(getContext());
        addView(occupiedStats);

        vacantStats = new LandingStatsData(getContext());
        addView(vacantStats);

        setBackgroundResource(R.color.colorPrimaryDark);

        invalidate();

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
