/*
 * Builds the statistics Retrofit API; a system property can replace the default host, whose base
 * includes a /data path.
 */
package app.covid.remote;

import app.covid.remote.api.StatsApi;

public class StatsService extends BaseService {
    public StatsApi statsApi;
    private static final String HOST = "https://stats-storage.example/data";

    public StatsService(RetrofitProvider retrofitProvider) {
        super(retrofitProvider);
        this.statsApi = retrofitProvider.createService(System.getProperty("covidcare.stats.host", HOST)).create(StatsApi.class);
    }
}
