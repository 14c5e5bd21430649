package com.drasalio.covidcare.networking;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs a Retrofit call on the executor's thread and hands its outcome to the callback on the main
 * thread, where the listeners touch views.
 */
public class ServiceTask<T> implements Runnable {
    public final Call<T> call;
    public final Callback<T> callback;

    public ServiceTask(Call<T> call, Callback<T> callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        try {
            Response<T> response = call.execute();
            mainHandler.post(() -> callback.onResponse(call, response));
        } catch (Exception e) {
            mainHandler.post(() -> callback.onFailure(call, e));
        }
    }
}
