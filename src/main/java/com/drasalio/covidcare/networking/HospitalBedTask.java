/*
 * Pairs the hospital-bed fetch call from the stats API with a HospitalBedCallback that reports to
 * the given listeners. ServiceTask.run executes the call and posts the outcome to the main thread.
 */
package com.drasalio.covidcare.networking;

import app.covid.remote.StatsService;
import app.covid.remote.HospitalBedCallback;
import app.covid.remote.listener.ErrorListener;
import app.covid.remote.listener.SuccessListener;

import com.drasalio.covidcare.networking.dao.HospitalBedData;

/**
 * Fetches homeScreenDataiOS.json and reports it through HospitalBedCallback.
 */
public class HospitalBedTask extends ServiceTask<HospitalBedData> {

    public HospitalBedTask(StatsService service, SuccessListener successListener, ErrorListener errorListener) {
        super(service.statsApi.fetchHospitalBeds(), new HospitalBedCallback(service, successListener, errorListener));
    }
}
