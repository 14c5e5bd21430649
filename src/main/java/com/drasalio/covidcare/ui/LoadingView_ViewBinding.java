/*
 * Binds LoadingView's container field from container_loading_view and requires that the loading
 * text and progress bar exist, throwing if any is missing; unbind does nothing.
 */
package com.drasalio.covidcare.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasalio.covidcare.R;

public class LoadingView_ViewBinding implements Unbinder {
    public LoadingView_ViewBinding(LoadingView target, View source) {
        // Looked up without a type check, so any View is accepted as the container.
        target.containerLoadingView = Utils.findRequiredView(source, R.id.container_loading_view, "field 'containerLoadingView'");
        // looked up only to check that the views exist; the results are not kept
        Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tvLoadingText'", TextView.class);
        Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    public void unbind() {}
}
