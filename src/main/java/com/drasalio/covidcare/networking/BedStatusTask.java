/*
 * Pairs the covid-info fetch call with a CovidInfoCallback that reports to the given listeners.
 * ServiceTask.run executes the call and delivers the outcome on the main thread.
 */
package com.drasalio.covidcare.networking;

import app.covid.remote.CovidInfoService;
import app.covid.remote.CovidInfoCallback;
import app.covid.remote.listener.ErrorListener;
import app.covid.remote.listener.SuccessListener;

/**
 * Fetches covid-info.js and reports it through CovidInfoCallback.
 */
public class BedStatusTask extends ServiceTask<String> {

    public BedStatusTask(CovidInfoService service, SuccessListener successListener, ErrorListener errorListener) {
        super(service.covidInfoApi.fetchCovidInfo(), new CovidInfoCallback(service, successListener, errorListener));
    }
}
