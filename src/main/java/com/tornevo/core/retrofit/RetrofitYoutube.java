/*
 * Lazily creates a single Retrofit for the YouTube Data API, using the default Gson converter and
 * a base URL that the "youtube.base.url" system property can override.
 */
package com.tornevo.core.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitYoutube {

    private static RetrofitYoutube mInstance;
    private static Retrofit retrofit;
    private static String BASE_URL = "https://www.googleapis.com/youtube/v3/";

    /**
     * The constructor is public and assigns the static retrofit field, so building an object
     * directly also replaces the client that the shared instance uses.
     */
    public RetrofitYoutube() {
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(System.getProperty("youtube.base.url", BASE_URL))
                .build();
    }

    public static synchronized RetrofitYoutube getInstance(){
        if(mInstance == null){
            mInstance = new RetrofitYoutube();
        }
        return mInstance;
    }

    public Api getApi() {
        return retrofit.create(Api.class);
    }

}
