/*
 * Loads either a topic's concepts or a concept's classes into one list, choosing by whether a
 * concept id came with the intent. Pull-to-refresh repeats the same choice. Both requests send the
 * exam, subject and topic ids and pass their answers through checkResponse. Each request ends in
 * show() or setLayoutForNoResult, and both of those stop the refresh spinner.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseConceptAdapter;
import com.tornevo.core.adapter.FreeCourseRecordAdapter;
import com.tornevo.core.databinding.ActivityAllrecordYoutubeClassBinding;
import com.tornevo.core.model.AllConceptYoutubeClassModel;
import com.tornevo.core.model.AllConceptsYoutubeClassREsponse;
import com.tornevo.core.model.AllRecordYoutubeClassResponse;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The free classes of a topic ("examid", "subjectid", "topicid"). A topic with several concepts
 * lists its concepts first; a concept ("conceptid") lists its classes.
 */
public class FreeCourseRecordActivity extends CustomAppCompatActivity {

    private ActivityAllrecordYoutubeClassBinding binding;
    /**
     * The concept id is fixed for the life of the screen. When it is absent, loadConcepts finds
     * one but does not store it, so a refresh asks for the concepts again.
     */
    private String examId, subjectId, topicId, conceptId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllrecordYoutubeClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.recorded));
        examId = getIntent().getStringExtra("examid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        conceptId = getIntent().getStringExtra("conceptid");
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.ebookRefresh.setOnRefreshListener(this::load);
        load();
    }

    /**
     * A new map is built for each call, so loadRecords can add keys without touching the
     * parameters of any other request.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("examid", examId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        return params;
    }

    private void load() {
        // Any earlier error message is hidden before each attempt.
        binding.ebookNoInternet.setVisibility(View.GONE);
        if (!AppUtil.isNetworkAvailable(this)) {
            // The spinner has not started yet, and setLayoutForNoResult stops it anyway.
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        binding.ebookRefresh.setRefreshing(true);
        if (AppUtil.isNullOrEmpty(conceptId)) loadConcepts();
        else loadRecords(conceptId);
    }

    /** Several concepts are listed; with one or none the topic's classes are loaded at once. */
    private void loadConcepts() {
        RetrofitClient.getInstance().getApi().getAllConceptsYoutubeClass(params()).enqueue(new Callback<AllConceptsYoutubeClassREsponse>() {
            @Override
            public void onResponse(Call<AllConceptsYoutubeClassREsponse> call, Response<AllConceptsYoutubeClassREsponse> response) {
                Timber.e("getAllConceptsYoutubeClass Code :%s", response.code());
                if (!checkResponse(response)) return;
                List<AllConceptYoutubeClassModel> concepts = response.body() == null || response.body().getData() == null
                        ? new ArrayList<>() : response.body().getData();
                // For example, 3 concepts are listed as rows. With 1 concept that concept's
                // classes are loaded, and with 0 the whole topic's classes are loaded without a
                // concept id. In the last two cases the spinner keeps running until the second
                // request ends.
                if (concepts.size() > 1) {
                    show(new FreeCourseConceptAdapter(FreeCourseRecordActivity.this, concepts, examId, subjectId, topicId), false);
                } else {
                    loadRecords(concepts.isEmpty() ? null : concepts.get(0).getConceptid());
                }
            }

            @Override
            public void onFailure(Call<AllConceptsYoutubeClassREsponse> call, Throwable t) {
                Timber.e(t, "getAllConceptsYoutubeClass");
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    private void loadRecords(String concept) {
        Map<String, String> params = params();
        params.put("start", "-1");
        // An empty concept id leaves the conceptid key out of the request entirely.
        if (!AppUtil.isNullOrEmpty(concept)) params.put("conceptid", concept);
        RetrofitClient.getInstance().getApi().getAllRecordYoutubeClass(params).enqueue(new Callback<AllRecordYoutubeClassResponse>() {
            @Override
            public void onResponse(Call<AllRecordYoutubeClassResponse> call, Response<AllRecordYoutubeClassResponse> response) {
                Timber.e("getAllRecordYoutubeClass Code :%s", response.code());
                if (!checkResponse(response)) return;
                // An empty answer shows the no-data text and still sets an empty adapter.
                boolean empty = response.body() == null || AppUtil.isNullOrEmpty(response.body().getData());
                show(new FreeCourseRecordAdapter(FreeCourseRecordActivity.this,
                        empty ? new ArrayList<>() : response.body().getData()), empty);
            }

            @Override
            public void onFailure(Call<AllRecordYoutubeClassResponse> call, Throwable t) {
                Timber.e(t, "getAllRecordYoutubeClass");
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    /** False, after showing why, for a response that carries no list. */
    private boolean checkResponse(Response<?> response) {
        // A 401 answer logs out and skips the list.
        if (response.code() == 401) {
            logout();
            return false;
        }
        // Any answer outside the 2xx range shows the no-response message instead of a list.
        if (!response.isSuccessful() || response.code() >= 300) {
            setLayoutForNoResult(getString(R.string.no_response_from_server));
            return false;
        }
        return true;
    }

    private void show(RecyclerView.Adapter<?> adapter, boolean empty) {
        binding.ebookRefresh.setRefreshing(false);
        binding.ebookNoData.setText(getString(R.string.no_data_available));
        // The no-data text and the list always have opposite visibility.
        binding.ebookNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.eBookRcv.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Each load replaces the adapter, so nothing from a previous list is kept.
        binding.eBookRcv.setAdapter(adapter);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        // The base handling runs first. The message then goes into this screen's own error view,
        // which load() hides on the next attempt. Any list from an earlier load stays as it was.
        super.setLayoutForNoResult(message);
        binding.ebookRefresh.setRefreshing(false);
        binding.ebookNoInternet.setText(message);
        binding.ebookNoInternet.setVisibility(View.VISIBLE);
    }
}
