/*
 * Shows the terms of a selected test before it starts. onViewCreated reads the selected
 * TestTitleModel from a TestViewModel, fills in the title, total duration and maximum marks, wires
 * the agree button and calls loadLayout. loadLayout fetches the terms for the test id through
 * Retrofit and, on success, loads the returned terms URL into a WebView; other outcomes show a
 * message instead. Three panels are switched in step: layoutLoaded holds the terms, noData shows
 * waiting or error text, and noInternet shows the offline text. The host is cast to TestActivity
 * when the user agrees.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.viewmodel.TestViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class TestTermsFragment extends CustomFragment {

    private TestViewModel testViewModel;

    private static final String TAG = "TestTermsFragment";
    private Activity activity;
    /**
     * noData serves as both the please-wait view and the error message view; each branch sets its
     * text before showing it.
     */
    private TextView noInternet, noData, name, duration, maxMarks;
    private Button agreeBtn;
    private SwipeRefreshLayout refresh;
    private ConstraintLayout layoutLoaded;
    private WebView webView;
    private LoginManager loginManager;
    /**
     * Selected test, read once in onViewCreated; loadLayout takes the request id from it.
     */
    TestTitleModel testTitleModel;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_terms, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getLifecycleActivity();
        loginManager = new LoginManager(getLifecycleActivity());
        // Keyed to this fragment as owner, so getSelectedTestTitle reads from the fragment's own
        // ViewModel instance.
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        testTitleModel = testViewModel.getSelectedTestTitle();
        webView = view.findViewById(R.id.webView);
        layoutLoaded = view.findViewById(R.id.test_terms_internet);
        noInternet = view.findViewById(R.id.testTermsNoInternet);
        noData = view.findViewById(R.id.testTermsNoData);
        name = view.findViewById(R.id.test_terms_name);
        duration = view.findViewById(R.id.test_term_duration);
        maxMarks = view.findViewById(R.id.test_term_marks);

        name.setText(testTitleModel.getTitle());
        // Sectioned tests list their durations joined by '+' or ','; show the total
        int dur = 0;
        // A time containing "+" is summed over its parts, so "30+45" gives 75; Integer.parseInt
        // throws on spaces or other text, for example "30 + 45", and that exception leaves
        // onViewCreated.
        if(testTitleModel.getTime().contains("+")){
            String[] durations = testTitleModel.getTime().split("\\+");

            for(String d: durations){
                int time = Integer.parseInt(d);
                dur += time ;
            }
            duration.setText(activity.getResources().getString(R.string.duration_colon)+" "+dur+ " "+activity.getResources().getString(R.string.mins));
        }
        else if(testTitleModel.getTime().contains(",")){
            String[] durations = testTitleModel.getTime().split(",");

            for(String d: durations){
                int time = Integer.parseInt(d);
                dur += time ;
            }
            duration.setText(activity.getResources().getString(R.string.duration_colon)+" "+dur+ " "+activity.getResources().getString(R.string.mins));
        }
        else {
            // A single value is shown as given, without parsing.
            duration.setText(activity.getResources().getString(R.string.duration_colon)+" "+testTitleModel.getTime()+ " "+activity.getResources().getString(R.string.mins));
        }

        maxMarks.setText(activity.getResources().getString(R.string.maximum_marks)+" "+testTitleModel.getMarks());

        refresh = view.findViewById(R.id.testTermsRefresh);
        agreeBtn = view.findViewById(R.id.testTerms_agree_btn);
        // Disabling turns off the pull gesture, but loadLayout still drives the spinner through
        // setRefreshing, and the refresh listener below stays registered.
        refresh.setEnabled(false);

        agreeBtn.setOnClickListener(v -> {
            ((TestActivity)activity).killFragment();
        });

        // Agreeing closes this fragment only when the network is up; offline, the terms are hidden
        // and the no-internet text is shown, so the user stays on this screen until connectivity
        // returns.
        agreeBtn.setOnClickListener(v -> {
            if (AppUtil.isNetworkAvailable(activity)) {
                ((TestActivity)activity).killFragment();
            } else {
                refresh.setRefreshing(false);
                noInternet.setText(activity.getResources().getString(R.string.no_internet_));
                noData.setVisibility(View.GONE);
                noInternet.setVisibility(View.VISIBLE);
                layoutLoaded.setVisibility(View.GONE);
            }
        });

        // Loads once on view creation; with the gesture disabled, this is the only trigger in this
        // class.
        loadLayout();
        refresh.setOnRefreshListener(this::loadLayout);
    }

    /**
     * Each call runs the whole flow: offline, it shows the no-internet panel at once; online, it
     * shows the waiting text and the spinner and sends a request whose callback picks the final
     * panel.
     */
    private void loadLayout() {
        if (AppUtil.isNetworkAvailable(activity)) {
            refresh.setRefreshing(true);
            noData.setText(activity.getResources().getString(R.string.please_wait_));
            layoutLoaded.setVisibility(View.GONE);
            noInternet.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            // The id is stored as a string and parsed here, so a non-numeric id throws before the
            // request is sent.
            RetrofitClient.getInstance().getApi().getTestTerms(Integer.parseInt(testTitleModel.getId())).enqueue(new Callback<TestTermsResponse>() {
                @Override
                public void onResponse(Call<TestTermsResponse> call, Response<TestTermsResponse> response) {
                    Timber.e("on Response " + response.code());
                    // Any 2xx code counts as success; the data field then decides between the
                    // WebView and the no-data message.
                    if(response.isSuccessful()){
                        if(response.body().getData() != null){
                            Timber.e("Response : " + response.body().toString());
                            // JavaScript and DOM storage are enabled for the terms page;
                            // LOAD_CACHE_ELSE_NETWORK serves a cached copy whenever one exists,
                            // even if stale, and fetches from the network only when nothing is
                            // cached.
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setWebChromeClient(new WebChromeClient());
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.getSettings().setAppCacheEnabled(true);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setUseWideViewPort(true);
                            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                            webView.setWebViewClient(new WebViewClient(){
                                // Keeps navigation pinned to the terms page
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    // Every link, whatever its target, reloads the terms URL, and
                                    // returning true stops the WebView from following the original
                                    // target.
                                    view.loadUrl(response.body().getData().getTermsUrl());
                                    return true;
                                }

                                @Override
                                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                    // Resource and HTTP errors are only logged, and the terms
                                    // panel stays visible.
                                    super.onReceivedError(view, request, error);
                                    Timber.e("onReceivedError : " + error);
                                }

                                @Override
                                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                    super.onReceivedHttpError(view, request, errorResponse);
                                    Timber.e("onReceivedHttpError : " + errorResponse);
                                }

                                @Override
                                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                    // The superclass handler cancels the load, so a certificate
                                    // error leaves the page unloaded and is only logged.
                                    super.onReceivedSslError(view, handler, error);
                                    Timber.e("onReceivedSslError : " + error);
                                }
                            });

                            webView.loadUrl(response.body().getData().getTermsUrl());

                            // The terms panel is shown as soon as loading starts, not when the
                            // page finishes.
                            noData.setVisibility(View.GONE);
                            noInternet.setVisibility(View.GONE);
                            layoutLoaded.setVisibility(View.VISIBLE);

                        }else{
                            noData.setText(activity.getResources().getString(R.string.no_data_available));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            layoutLoaded.setVisibility(View.GONE);
                        }
                    }
                    else {
                        // A 401 means the session has expired: a toast is shown and logout() is
                        // called instead of switching panels.
                        if (401 == response.code()) {
                            Toast.makeText(activity, activity.getResources().getString(R.string.session_timeout), Toast.LENGTH_SHORT).show();
                            logout();
                        }
                        else {
                            noData.setText(activity.getResources().getString(R.string.no_response_from_server));
                            noData.setVisibility(View.VISIBLE);
                            noInternet.setVisibility(View.GONE);
                            layoutLoaded.setVisibility(View.GONE);
                        }

                    }
                    // Runs after every branch of onResponse, so the spinner stops whether the body
                    // held data, held none or the call failed.
                    refresh.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<TestTermsResponse> call, Throwable t) {
                    // Network failures and responses that cannot be converted both end here, and
                    // both are shown as the server not responding.
                    refresh.setRefreshing(false);
                    noData.setText(activity.getResources().getString(R.string.server_not_responding));
                    noData.setVisibility(View.VISIBLE);
                    noInternet.setVisibility(View.GONE);
                    layoutLoaded.setVisibility(View.GONE);
                }
            });

        } else {
            refresh.setRefreshing(false);
            noInternet.setText(activity.getResources().getString(R.string.no_internet_));
            noData.setVisibility(View.GONE);
            noInternet.setVisibility(View.VISIBLE);
            layoutLoaded.setVisibility(View.GONE);
        }
    }
}
