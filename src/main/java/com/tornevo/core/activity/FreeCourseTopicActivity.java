/*
 * Loads the topics of one exam subject from the server and lists them; pull-to-refresh runs the
 * same load again. The "examid" and "subjectid" extras become the request parameters and are also
 * passed to the list adapter. A successful reply fills the list or shows the no-data text, and
 * error paths show their message through setLayoutForNoResult.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseTopicAdapter;
import com.tornevo.core.databinding.ActivityAllrecordYoutubeClassBinding;
import com.tornevo.core.model.AllTopicYoutubeResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The topics of a subject of a free exam course ("examid", "subjectid"); a tapped topic opens its
 * classes in FreeCourseRecordActivity.
 */
public class FreeCourseTopicActivity extends CustomAppCompatActivity {

    private ActivityAllrecordYoutubeClassBinding binding;
    private String examId, subjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllrecordYoutubeClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.topics));
        // Both ids are read once, and each later load and each new adapter reuses them.
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.ebookRefresh.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        // Hides the message left by an earlier failed try, so it shows again only if this try
        // fails too.
        binding.ebookNoInternet.setVisibility(View.GONE);
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        // The success path clears the spinner below, and the error paths clear it in
        // setLayoutForNoResult.
        binding.ebookRefresh.setRefreshing(true);
        Map<String, String> params = new HashMap<>();
        params.put("examid", examId);
        params.put("subjectid", subjectId);
        RetrofitClient.getInstance().getApi().getAllTopicYoutubeClass(params).enqueue(new Callback<AllTopicYoutubeResponse>() {
            @Override
            public void onResponse(Call<AllTopicYoutubeResponse> call, Response<AllTopicYoutubeResponse> response) {
                Timber.e("getAllTopicYoutubeClass Code :%s", response.code());
                if (response.code() == 401) {
                    logout();
                    return;
                }
                // Any other non-2xx reply, for example 404 or 500, shows the no-response message
                // and leaves the list as it was.
                if (!response.isSuccessful() || response.code() >= 300) {
                    setLayoutForNoResult(getString(R.string.no_response_from_server));
                    return;
                }
                binding.ebookRefresh.setRefreshing(false);
                // A missing body and a null or empty data list are handled alike: the no-data text
                // shows, and the adapter gets an empty list rather than null.
                boolean empty = response.body() == null || AppUtil.isNullOrEmpty(response.body().getData());
                binding.ebookNoData.setText(getString(R.string.no_data_available));
                binding.ebookNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.eBookRcv.setVisibility(empty ? View.GONE : View.VISIBLE);
                // Each successful load replaces the adapter with a new one.
                binding.eBookRcv.setAdapter(new FreeCourseTopicAdapter(FreeCourseTopicActivity.this,
                        empty ? new ArrayList<>() : response.body().getData(), examId, subjectId));
            }

            @Override
            public void onFailure(Call<AllTopicYoutubeResponse> call, Throwable t) {
                Timber.e(t, "getAllTopicYoutubeClass");
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        binding.ebookRefresh.setRefreshing(false);
        binding.ebookNoInternet.setText(message);
        binding.ebookNoInternet.setVisibility(View.VISIBLE);
    }
}
