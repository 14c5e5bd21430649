/*
 * Rewrites each outgoing request URL before OkHttp sends it. The URL is percent-decoded, reparsed
 * through Android's Uri, has ws and wss schemes changed to http and https, and is parsed back into
 * an HttpUrl. The rebuilt request keeps its original headers and is passed down the chain.
 */
package app.covid.remote;

import android.net.Uri;
import android.text.TextUtils;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlRewriteInterceptor implements Interceptor {
    public final RetrofitProvider retrofitProvider;

    public UrlRewriteInterceptor(RetrofitProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final Request.Builder builder = request.newBuilder();
        String requestUrl = request.url().toString();
        // Decode percent-escapes and rebuild the URL before sending it on.
        try {
            // Decoding also turns '+' into a space; if the charset is rejected, the original
            // string is kept.
            Uri uri = Uri.parse(URLDecoder.decode(requestUrl, "UTF-8")).buildUpon().build();
            requestUrl = uri.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // WebSocket schemes are mapped to their HTTP equivalents.
        if (requestUrl == null) {
            throw new NullPointerException("url == null");
        } else if (requestUrl.regionMatches(true, 0, "ws:", 0, 3)) {
            requestUrl = "http:" + requestUrl.substring(3);
        } else if (requestUrl.regionMatches(true, 0, "wss:", 0, 4)) {
            requestUrl = "https:" + requestUrl.substring(4);
        }
        // HttpUrl.get throws IllegalArgumentException if the rewritten string is not a valid http
        // or https URL.
        builder.url(HttpUrl.get(requestUrl));
        // No extra headers are configured; headers already on the request are kept.
        Map<String, String> headersMap = new HashMap<>();
        for (Map.Entry<String, String> entry : headersMap.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey()) && !TextUtils.isEmpty(entry.getValue())) {
                // A configured header is added only when the request lacks it, so existing values
                // win.
                if (request.headers().get(entry.getKey()) == null) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }
        }
        return chain.proceed(builder.build());
    }
}
