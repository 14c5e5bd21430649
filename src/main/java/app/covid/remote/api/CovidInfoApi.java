/*
 * Retrofit endpoint that fetches the bed-portal script as plain text, relative to the base URL.
 */
package app.covid.remote.api;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CovidInfoApi {
    @GET("covid-info.js")
    Call<String> fetchCovidInfo();
}
