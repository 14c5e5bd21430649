/*
 * A LinearLayout subclass that only forwards its constructors, so it behaves as a plain
 * LinearLayout; LandingStatsSummaryView creates three of them as children.
 */
package com.drasalio.covidcare.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LandingStatsData extends LinearLayout {

    public LandingStatsData(Context context) {
        super(context);
    }

    public LandingStatsData(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandingStatsData(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LandingStatsData(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
