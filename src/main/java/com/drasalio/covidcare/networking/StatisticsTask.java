/*
 * Pairs the stats fetch call with a StatisticsCallback that reports to the given listeners.
 * ServiceTask.run executes it and posts the outcome to the main thread.
 */
package com.drasalio.covidcare.networking;

import app.covid.remote.StatsService;
import app.covid.remote.StatisticsCallback;
import app.covid.remote.listener.ErrorListener;
import app.covid.remote.listener.SuccessListener;

import com.drasalio.covidcare.Statistics;

import java.util.List;

/**
 * Fetches stats2.json and reports it through StatisticsCallback.
 */
public class StatisticsTask extends ServiceTask<List<Statistics>> {

    /**
     * When the stats file is missing, the call ends in onError with status 404, as the landing
     * test checks.
     */
    public StatisticsTask(StatsService service, SuccessListener successListener, ErrorListener errorListener) {
        super(service.statsApi.fetchStats(), new StatisticsCallback(service, successListener, errorListener));
    }
}
