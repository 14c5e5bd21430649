/*
 * A ConstraintLayout that inflates last_updated_panel into itself and binds its lastUpdatedTime
 * view through ButterKnife; XML attributes go to the parent constructor but are not read here.
 */
package com.drasalio.covidcare.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasalio.covidcare.R;
import com.drasalio.covidcare.utils.AutoResizeTextView;

public class LastUpdatedView extends ConstraintLayout {

    /**
     * Stays null until initView has run, which every constructor does before returning.
     */
    @BindView(R.id.last_updated_time)
    public AutoResizeTextView lastUpdatedTime;

    public LastUpdatedView(Context context) {
        super(context);
        initView(context);
    }

    public LastUpdatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LastUpdatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attached to this view, so the panel's views become its children and the binding below
        // can find them.
        View view = inflater.inflate(R.layout.last_updated_panel, this, true);

        ButterKnife.bind(this, view);
    }

}
