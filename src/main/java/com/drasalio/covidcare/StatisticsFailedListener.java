package com.drasalio.covidcare;

import app.covid.remote.listener.ErrorListener;

import java.util.Map;

/**
 * Closes the statistics screen's loading dialog when the figures can't be loaded.
 */
public class StatisticsFailedListener implements ErrorListener {
    public final ImpDataActivity activity;

    public StatisticsFailedListener(ImpDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Object ret, int statusCode, Map headers, String tag) {
        activity.dismissLoadingDialog();
    }

    @Override
    public void onFailure(Throwable error) {
        activity.dismissLoadingDialog();
    }
}
