/*
 * Success listener for statistics requests on ImpDataActivity. StatisticsFailedListener handles
 * the failure side and closes the same dialog.
 */
package com.drasalio.covidcare;

import app.covid.remote.listener.SuccessListener;

import java.util.List;
import java.util.Map;

/**
 * Closes the statistics screen's loading dialog and shows the loaded figures.
 */
public class StatisticsLoadedListener implements SuccessListener<List<Statistics>> {
    public final ImpDataActivity activity;

    public StatisticsLoadedListener(ImpDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<Statistics> statistics, Map headers, String tag) {
        // Dismissing first means the dialog is already closed if applying the figures throws.
        activity.dismissLoadingDialog();
        ImpDataActivity.applyStatistics(activity, statistics);
    }
}
