/*
 * Receives the bed portal's reply as raw text, parses it into a BedStatus and passes it to the
 * success listener along with the URL that was actually requested. A reply without a 2xx status
 * goes to the error listener with its HTTP status code. A transport failure goes to the failure
 * handler unless the call was canceled.
 */
package app.covid.remote;

import shared.util.text.script.parse.CovidInfoParser;

import app.covid.remote.listener.ErrorListener;
import app.covid.remote.listener.SuccessListener;
import app.covid.remote.model.BedStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CovidInfoCallback implements Callback<String> {
    public final SuccessListener successListener;
    public final ErrorListener errorListener;

    public CovidInfoCallback(CovidInfoService covidInfoService, SuccessListener successListener, ErrorListener errorListener) {
        this.successListener = successListener;
        this.errorListener = errorListener;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            try {
                // The catch also covers the success listener's own call, so an exception thrown
                // there is reported through onFailure as well.
                BedStatus bedStatus = CovidInfoParser.parseBedStatus(response.body());
                // The URL comes from the raw response's request, so it shows the address after
                // interceptor rewriting.
                successListener.onSuccess(bedStatus, null, response.raw().request().url().toString());
            } catch (Exception e) {
                errorListener.onFailure(e);
            }
        } else {
            errorListener.onError(response.body(), response.raw().code(), null, response.raw().request().url().toString());
        }
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        // Canceled calls report nothing, whether the cancellation shows in the call's flag or only
        // in OkHttp's "Canceled" failure message.
        if (call.isCanceled() || "Canceled".equalsIgnoreCase(t.getMessage())) {
            return;
        }
        errorListener.onFailure(t);
    }
}
