package app.covid.remote.listener;

import java.util.Map;

/**
 * Receives a parsed response with its headers and a tag (the request URL).
 */
public interface SuccessListener<T> {
    void onSuccess(T response, Map headers, String tag);
}
