/*
 * Opens an interactive live class in a web view. onCreate reads the live video that the lists
 * saved as JSON in the app preferences and titles the screen with it. It then asks the server for
 * a token built from the logged-in user's id and name and the class id. A reply with a URL is
 * loaded through setUrl; a 401 logs the user out; other failures show a toast through
 * setLayoutForNoResult. Back steps through the page history before leaving.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityLiveInteractiveBinding;
import com.tornevo.core.listener.LiveInteractiveListener;
import com.tornevo.core.model.LiveInteractiveGenerateTokenModel;
import com.tornevo.core.model.LiveInteractiveResponseModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The interactive (browser) live class: a token is generated for the user and the live class the
 * lists selected last, and the class page it leads to opens in the web view.
 */
public class LiveInteractiveActivity extends CustomAppCompatActivity implements LiveInteractiveListener {

    /** Where the live class lists keep the selected live video (see LiveUpcomingViewModel). */
    private static final String SELECTED_LIVE_VIDEO = "SELECTED_LIVE_VIDEO";

    private ActivityLiveInteractiveBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLiveInteractiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbarLayout.maintoolbar);
        // The plain WebViewClient makes links load inside this view rather than in a separate
        // browser app.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());

        // liveVideo may be null when nothing usable is saved; the screen then stays untitled, and
        // the token is requested with an empty class id.
        LiveVideoModel liveVideo = new Gson().fromJson(
                AppUtil.getAppPreferences(this).getString(SELECTED_LIVE_VIDEO, ""), LiveVideoModel.class);
        if (liveVideo != null) setTitle(liveVideo.getTitle());
        generateToken(liveVideo == null ? "" : liveVideo.getId());
    }

    private void generateToken(String liveClassId) {
        // Without a network no request is sent and no wait dialog opens; only the no-internet
        // toast appears.
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        LoginManager user = LoginManager.getInstance();
        showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().generateLiveInteractiveToken(
                new LiveInteractiveGenerateTokenModel(user.getUserId(), user.getName(), liveClassId))
                .enqueue(new Callback<LiveInteractiveResponseModel>() {
                    @Override
                    public void onResponse(Call<LiveInteractiveResponseModel> call, Response<LiveInteractiveResponseModel> response) {
                        Timber.e("generateLiveInteractiveToken Code :%s", response.code());
                        // The wait dialog from generateToken is closed before any branch of the
                        // reply is handled.
                        dismissPleaseWaitDialog();
                        if (response.code() == 401) {
                            logout();
                        } else if (response.isSuccessful() && response.body() != null && !AppUtil.isNullOrEmpty(response.body().getUrl())) {
                            setUrl(response.body().getUrl());
                        } else {
                            setLayoutForNoResult(getString(R.string.no_response_from_server));
                        }
                    }

                    @Override
                    public void onFailure(Call<LiveInteractiveResponseModel> call, Throwable t) {
                        Timber.e(t, "generateLiveInteractiveToken");
                        setLayoutForNoResult(getString(R.string.server_not_responding));
                    }
                });
    }

    @Override
    public void setUrl(@NonNull String url) {
        binding.webView.loadUrl(url);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        // Adds a short toast with the message to the base handling; this screen has no error text
        // view of its own.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the class page's own history, so leaving takes one more press than the
        // pages visited.
        if (binding.webView.canGoBack()) binding.webView.goBack();
        else super.onBackPressed();
    }
}
