/*
 * Retrofit endpoints relative to the stats base URL: one JSON file decodes to hospital-bed data,
 * the other to a statistics list.
 */
package app.covid.remote.api;

import com.drasalio.covidcare.Statistics;
import com.drasalio.covidcare.networking.dao.HospitalBedData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface StatsApi {
    @GET("homeScreenDataiOS.json")
    Call<HospitalBedData> fetchHospitalBeds();

    @GET("stats2.json")
    Call<List<Statistics>> fetchStats();
}
