/*
 * A LinearLayout holding a container view whose background can be swapped using a drawable
 * resource id.
 */
package com.drasalio.covidcare.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.drasalio.covidcare.R;

public class LoadingView extends LinearLayout {

    @BindView(R.id.container_loading_view)
    public View containerLoadingView;

    /**
     * containerLoadingView must already be bound, since nothing in this class binds it; drawable
     * is a drawable resource id.
     */
    public void setLoaderBackground(int drawable) {
        containerLoadingView.setBackground(getContext().getDrawable(drawable));
    }

    protected LoadingView(Context context) {
        super(context);
    }
}
