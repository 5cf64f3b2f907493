/*
 * Loads every quick link in one request and lists them through QuickLinkAdapter, opening a tapped
 * link in WebViewActivity. onCreate builds the list and starts fetchLinks at once. The reply goes
 * to setList, and every failure goes to setLayoutForNoResult, which reuses the no-data TextView
 * for its message. loading toggles the progress bar around the request and turns it off before any
 * result is shown.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.QuickLinkAdapter;
import com.tornevo.core.listener.QuickLinkListener;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * All quick links; a tapped link opens in the in-app web view.
 */
public class QuickLinksActivity extends CustomAppCompatActivity implements QuickLinkListener, QuickLinkAdapter.QuickLinkOnClick {

    /**
     * Created once in onCreate and reused; setList empties it before each fill.
     */
    private QuickLinkAdapter adapter;
    private ProgressBar progress;
    private TextView noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_links);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.quick_links_title);
        progress = findViewById(R.id.quick_links_progress);
        noData = findViewById(R.id.quick_links_no_data);
        RecyclerView list = findViewById(R.id.quick_links_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QuickLinkAdapter(this);
        list.setAdapter(adapter);
        // Nothing is cached, so the links are fetched again on every creation of the activity,
        // including after a rotation.
        fetchLinks();
    }

    private void fetchLinks() {
        // With no network the request is skipped, and the message appears without the progress bar
        // ever showing.
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        loading(true);
        // -1 asks for every link at once.
        RetrofitClient.getInstance().getApi().getQuickLinks(-1).enqueue(new Callback<QuickLinkResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<QuickLinkResponseModel> call, @NonNull Response<QuickLinkResponseModel> response) {
                loading(false);
                // Success is tested before 401, so the 401 branch is reached only by an
                // unsuccessful reply. A successful reply with a null body falls to the no-response
                // message.
                if (response.isSuccessful() && response.body() != null) {
                    setList(response.body().getData());
                } else if (response.code() == 401) {
                    logout();
                } else {
                    setLayoutForNoResult(getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuickLinkResponseModel> call, @NonNull Throwable t) {
                loading(false);
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    @Override
    public void setList(List<QuickLinkDataModel> data) {
        // Clearing first means an empty reply leaves no old links under the no-data text.
        adapter.clearData();
        if (AppUtil.isNullOrEmpty(data)) {
            setLayoutForNoResult(getString(R.string.no_data_available));
        } else {
            // The no-data text is hidden only when links arrive; otherwise it keeps showing the
            // last message.
            noData.setVisibility(View.GONE);
            adapter.addData(data);
        }
    }

    /** Shows the progress bar while true. */
    @Override
    public void loading(boolean error) {
        progress.setVisibility(error ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // The base handling runs first, then the message replaces whatever the no-data view held.
        super.setLayoutForNoResult(message);
        noData.setText(message);
        noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(QuickLinkDataModel quickLinkDataModel) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Only the link's URL is passed, and is_notification is always false from this screen.
        intent.putExtra("url", quickLinkDataModel.getUrl());
        intent.putExtra("is_notification", false);
        startActivity(intent);
    }
}
