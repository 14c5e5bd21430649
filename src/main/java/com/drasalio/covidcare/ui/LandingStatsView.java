/*
 * A ConstraintLayout that inflates view_landing_stats into itself and shows a header plus total,
 * occupied and vacant figures. initView runs from each constructor and binds the four TextViews
 * through ButterKnife. When XML attributes are given, it fills those views from the LandingStats
 * styleable; setValues later replaces the three numbers.
 */
package com.drasalio.covidcare.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasalio.covidcare.R;

public class LandingStatsView extends ConstraintLayout {

    @BindView(R.id.tv_stats_header)
    public TextView textViewHeader;

    @BindView(R.id.tv_total_value)
    public TextView textViewTotalValue;

    @BindView(R.id.tv_occupied_value)
    public TextView textViewOccupiedValue;

    @BindView(R.id.tv_vacant_value)
    public TextView textViewVacantValue;

    public final void initView(Context context, AttributeSet attrs) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the layout's views become children of this view and the
        // returned view is this view itself.
        View view = inflater.inflate(R.layout.view_landing_stats, this, true);
        ButterKnife.bind(this, view);
        if (attrs != null) {
            // The indices are positions in the LandingStats styleable: 0 is the header, 1
            // occupied, 2 total and 3 vacant; an attribute not set in XML yields null.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LandingStats, 0, 0);
            try {
                textViewHeader.setText(typedArray.getString(0));
                textViewTotalValue.setText(typedArray.getString(2));
                textViewOccupiedValue.setText(typedArray.getString(1));
                textViewVacantValue.setText(typedArray.getString(3));
            } finally {
                // Recycled in finally, so the TypedArray is released even if setting the text
                // throws.
                typedArray.recycle();
            }
        }
    }

    public LandingStatsView(Context context) {
        super(context);
        initView(context, null);
    }

    public LandingStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LandingStatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Each number is written as decimal text, so setValues(120, 85, 35) shows 120, 85 and 35; beds
     * goes into the occupied field and the header is left unchanged.
     */
    public void setValues(int total, int beds, int vacant) {
        textViewTotalValue.setText(String.valueOf(total));
        textViewOccupiedValue.setText(String.valueOf(beds));
        textViewVacantValue.setText(String.valueOf(vacant));
    }
}
