/*
 * Fetches all current-affairs PDFs in one request, shows them in a RecyclerView and reloads them
 * on pull-to-refresh. Each successful load builds a new CurrentAffairAdapter with this activity as
 * its click listener, and onViewClick hands the tapped item's PDF link and title to
 * PdfViewerActivity. An empty or failed answer replaces the list with a message, and a 401 ends
 * the session.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CurrentAffairAdapter;
import com.tornevo.core.databinding.FragmentCurrentAffairsPdfBinding;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The daily current-affairs PDFs, with pull-to-refresh; a tapped item opens in the PDF viewer.
 */
public class CurrentAffairsActivity extends CustomAppCompatActivity implements CurrentAffairAdapter.OnViewPdfClickListener {

    private FragmentCurrentAffairsPdfBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentCurrentAffairsPdfBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.current_affairs_title);
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(this));
        // A pull runs the whole load again.
        binding.ebookRefresh.setOnRefreshListener(this::loadAffairs);
        loadAffairs();
    }

    private void loadAffairs() {
        // Clears an earlier message before each try, so only the current outcome shows.
        binding.ebookNoData.setVisibility(View.GONE);
        if (!AppUtil.isNetworkAvailable(this)) {
            // The spinner is stopped here as well, because a pull made while offline would
            // otherwise keep spinning.
            binding.ebookRefresh.setRefreshing(false);
            binding.ebookNoInternet.setVisibility(View.VISIBLE);
            return;
        }
        binding.ebookNoInternet.setVisibility(View.GONE);
        // The spinner is turned on here because the first load does not come from a pull.
        binding.ebookRefresh.setRefreshing(true);
        // "-1" asks for every item at once.
        RetrofitClient.getInstance().getApi().getCurrentAffairs("-1").enqueue(new Callback<CaResponse>() {
            @Override
            public void onResponse(@NonNull Call<CaResponse> call, @NonNull Response<CaResponse> response) {
                binding.ebookRefresh.setRefreshing(false);
                // The data must be non-empty, so a successful answer with no items falls through
                // to the last branch.
                if (response.isSuccessful() && response.body() != null && !AppUtil.isNullOrEmpty(response.body().getData())) {
                    // A fresh adapter on each load replaces the old list instead of adding to it.
                    CurrentAffairAdapter adapter = new CurrentAffairAdapter(CurrentAffairsActivity.this,
                            response.body().getData(), "Daily", CurrentAffairsActivity.this);
                    adapter.setOnViewPdfClickListener(CurrentAffairsActivity.this);
                    binding.eBookRcv.setAdapter(adapter);
                    binding.eBookRcv.setVisibility(View.VISIBLE);
                } else if (response.code() == 401) {
                    logout();
                } else {
                    // For example, a 200 with an empty list shows no data available, while a 500
                    // shows no response from server.
                    setLayoutForNoResult(getString(response.isSuccessful() ? R.string.no_data_available : R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(@NonNull Call<CaResponse> call, @NonNull Throwable t) {
                binding.ebookRefresh.setRefreshing(false);
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        // Hides the list so that a stale one from an earlier load does not stay under the message.
        binding.eBookRcv.setVisibility(View.GONE);
        binding.ebookNoData.setText(message);
        binding.ebookNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewClick(CaModel caModel) {
        Intent intent = new Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", caModel.getPdfLink());
        intent.putExtra("title", caModel.getTitle());
        startActivity(intent);
    }
}
