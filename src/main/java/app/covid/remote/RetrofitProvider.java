/*
 * Builds Retrofit API clients that share one lazily created Retrofit builder and one OkHttp
 * builder. createService takes a base URL and gets the shared Retrofit builder from
 * getRetrofitBuilder. It then attaches a fresh OkHttpClient from getOkHttpClient, whose requests
 * pass through the URL rewriter and then a body-level logger.
 */
package app.covid.remote;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.Objects;

public class RetrofitProvider {

    /**
     * Synchronized because each call overwrites the shared builder's base URL. The trailing slash
     * makes relative paths append: base ".../data" becomes ".../data/", so "stats2.json" resolves
     * under data.
     */
    public synchronized Retrofit createService(String baseUrl) {
        return getRetrofitBuilder().baseUrl(baseUrl + "/")
                .client(getOkHttpClient()).build();
    }

    public volatile OkHttpClient.Builder okHttpBuilder;
    public Retrofit.Builder retrofitBuilder;

    public final OkHttpClient getOkHttpClient() {
        if (okHttpBuilder == null) {
            synchronized (OkHttpClient.Builder.class) {
                if (okHttpBuilder == null) {
                    okHttpBuilder = new OkHttpClient.Builder();
                    // The rewriter is added before the logger, so the logged request carries the
                    // rewritten URL.
                    okHttpBuilder.addInterceptor(new UrlRewriteInterceptor(this));
                    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    okHttpBuilder.addInterceptor(interceptor);
                }
            }
        }

        okHttpBuilder.retryOnConnectionFailure(true);

        // Every call builds a new client from the one shared builder and its interceptors.
        return okHttpBuilder.build();
    }

    public final void initRetrofitBuilder() {
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        Converter.Factory scalarsFactory = ScalarsConverterFactory.create();
        final Converter.Factory scalarsFactoryCopy = Objects.requireNonNull(scalarsFactory, "factory == null");
        // Scalars goes first because Retrofit tries factories in order: String bodies stay raw
        // text, and other types fall through to Gson.
        retrofitBuilder.addConverterFactory(scalarsFactoryCopy);
        Gson gson = new Gson();
        final GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        final Converter.Factory converterFactoryCopy = Objects.requireNonNull(converterFactory, "factory == null");
        retrofitBuilder.addConverterFactory(converterFactoryCopy);
        this.retrofitBuilder = retrofitBuilder;
    }

    public final Retrofit.Builder getRetrofitBuilder() {
        if (retrofitBuilder == null) {
            synchronized (RetrofitProvider.class) {
                if (retrofitBuilder == null) {
                    initRetrofitBuilder();
                }
            }
        }
        return retrofitBuilder;
    }
}
