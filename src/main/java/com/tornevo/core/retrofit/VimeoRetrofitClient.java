/*
 * Builds a Retrofit for a Vimeo endpoint with a lenient Gson converter; the base URL comes from
 * the caller unless the "vimeo.base.url" system property is set. getClient returns a new object on
 * every call rather than a shared one.
 */
package com.tornevo.core.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VimeoRetrofitClient {

    private static VimeoRetrofitClient mInstance;
    public Retrofit retrofit;
    private HttpLoggingInterceptor interceptor;
    private String URL;

    public static VimeoRetrofitClient getClient(String URL) {
        return new VimeoRetrofitClient(URL);
    }

    private VimeoRetrofitClient(String URL) {
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("vimeo.base.url", URL) + "/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public Api getApi() {
        return retrofit.create(Api.class);
    }

}
