/*
 * Builds and hands out a shared Retrofit instance for the app's own backend. The constructor
 * builds an OkHttp client with a custom TLS socket factory, an interceptor that adds session
 * headers read from LoginManager, 60-second timeouts and a logging interceptor, then attaches a
 * lenient Gson converter. getInstance rebuilds the whole client when AppUtil reports no instance
 * yet, when the stored token is null or empty, or when the stored user id is "-2", so a client
 * built before login is replaced once a session exists. getApi creates an Api proxy from the
 * current Retrofit.
 */
package com.tornevo.core.retrofit;

import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.TLSSocketFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static RetrofitClient mInstance;
    public Retrofit retrofit;
    /**
     * Added after the header interceptor, so it sees requests that already carry the added
     * headers; no level is set here, so it runs at the library's default level.
     */
    private HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    public static final String BASE_URL = "https://api.courses.example/";
    // The "api.base.url" system property points the app at another server (the local stand-in)
    private String URL = System.getProperty("api.base.url", BASE_URL);
    private TLSSocketFactory tlsSocketFactory;
    public static final String TEST_BASE_URL = "https://test-api.courses.example/";

    private RetrofitClient() {
        try {
            tlsSocketFactory = new TLSSocketFactory();
        } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .sslSocketFactory(tlsSocketFactory, tlsSocketFactory.getTrustManager())
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder requestBuilder = request.newBuilder()
                            .method(request.method(), request.body())
                            .removeHeader("authorize");
                    // Requests marked with "authorize: false" go out without the auth headers
                    if(!"false".equals(request.headers().get("authorize"))) {
                        requestBuilder
                                .addHeader("Client-Service", "Client")
                                .addHeader("Auth-Key", "AUTH_KEY_PLACEHOLDER")
                                .addHeader("User-ID", LoginManager.getInstance().getUserId())
                                .addHeader("Authorization", LoginManager.getInstance().getToken())
                                .addHeader("user_app_category", AppUtil.isNull(LoginManager.getInstance().getAppCategory()) || "-1".equals(LoginManager.getInstance().getAppCategory()) ? " " : AppUtil.listToString(LoginManager.getInstance().getAppCategory()))
                                .addHeader("language", "en");
                    }
                    // Header values are read from LoginManager at call time, so a token change
                    // after the client was built is picked up by later requests.
                    return chain.proceed(requestBuilder.build());
                })
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(httpClient)
                .build();
    }

    /**
     * Synchronized so concurrent callers cannot build two clients at once; while a token exists
     * and the user id is not "-2", every call returns the same instance, otherwise every call
     * builds a new one.
     */
    public static synchronized RetrofitClient getInstance(){
        if(AppUtil.isNull(mInstance) || AppUtil.isNullOrEmpty(LoginManager.getInstance().getToken()) || "-2".equals(LoginManager.getInstance().getUserId())) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    public Api getApi() {
        return retrofit.create(Api.class);
    }

}
