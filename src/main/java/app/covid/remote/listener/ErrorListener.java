package app.covid.remote.listener;

import java.util.Map;

/**
 * onError receives a non-2xx reply; onFailure an exception raised while calling or parsing.
 */
public interface ErrorListener {
    void onError(Object ret, int statusCode, Map headers, String tag);

    void onFailure(Throwable error);
}
