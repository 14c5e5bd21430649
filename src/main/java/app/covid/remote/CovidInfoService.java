/*
 * Builds the bed portal's Retrofit API; a system property replaces the built-in host when set.
 */
package app.covid.remote;

import app.covid.remote.api.CovidInfoApi;

public class CovidInfoService extends BaseService {
    public CovidInfoApi covidInfoApi;
    private static final String HOST = "https://beds-portal.example";

    public CovidInfoService(RetrofitProvider retrofitProvider) {
        super(retrofitProvider);
        this.covidInfoApi = retrofitProvider.createService(System.getProperty("covidcare.beds.host", HOST)).create(CovidInfoApi.class);
    }
}
