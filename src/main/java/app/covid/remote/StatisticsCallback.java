/*
 * Relays the result of the statistics request. On success, the decoded list and the requested URL
 * go to the success listener. A reply without a 2xx status goes to the error listener with its
 * HTTP status code. A transport failure goes to the failure handler.
 */
package app.covid.remote;

import app.covid.remote.listener.ErrorListener;
import app.covid.remote.listener.SuccessListener;

import com.drasalio.covidcare.Statistics;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatisticsCallback implements Callback<List<Statistics>> {
    public final SuccessListener successListener;
    public final ErrorListener errorListener;

    public StatisticsCallback(StatsService statsService, SuccessListener successListener, ErrorListener errorListener) {
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public void onResponse(Call<List<Statistics>> call, Response<List<Statistics>> response) {
        if (response.isSuccessful()) {
            successListener.onSuccess(response.body(), null, response.raw().request().url().toString());
        } else {
            errorListener.onError(response.body(), response.raw().code(), null, response.raw().request().url().toString());
        }
    }

    @Override
    public void onFailure(Call<List<Statistics>> call, Throwable t) {
        // A canceled call reports nothing; the message check also catches a cancellation that
        // shows only in OkHttp's "Canceled" exception.
        if (call.isCanceled() || "Canceled".equalsIgnoreCase(t.getMessage())) {
            return;
        }
        errorListener.onFailure(t);
    }
}
