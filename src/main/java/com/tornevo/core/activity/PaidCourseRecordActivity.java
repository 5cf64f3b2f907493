/*
 * Fetches every record of a course topic straight from the API and lists them in a
 * PaidCourseRecordAdapter. The adapter calls back into this activity. A quiz goes through
 * VideoQuizViewModel to setQuizTitleModel, which opens the quiz screen. A view is reported through
 * VideoRecordViewModel. A Vimeo class goes through VimeoVideoViewModel to setVideoLinks, which
 * starts StreamingActivity. Load failures and a class with no files end in setLayoutForNoResult.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PaidCourseRecordAdapter;
import com.tornevo.core.databinding.ActivityAllRecordBinding;
import com.tornevo.core.listener.VideoQuizListener;
import com.tornevo.core.listener.VideoRecordListener;
import com.tornevo.core.listener.VimeoListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordResponse;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The recorded classes, PDFs and quizzes of a topic of a course ("courseid", "subjectid",
 * "topicid", optionally "conceptid"); records of a course not bought ("isPurchased") stay locked
 * unless free. Vimeo classes are resolved to their files, quizzes open in VideoQuizAttemptActivity.
 */
public class PaidCourseRecordActivity extends CustomAppCompatActivity implements
        PaidCourseRecordAdapter.PaidCourseRecordListener, VideoQuizListener, VideoRecordListener, VimeoListener {

    private ActivityAllRecordBinding binding;
    private VideoQuizViewModel videoQuizViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * One dialog is built here and handed to each adapter, so every row shares it.
     */
    private Dialog dialog;
    /**
     * Query values for getAllRecord. They are filled once in onCreate, so every refresh sends the
     * same query.
     */
    private final Map<String, String> params = new HashMap<>();
    private String isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.recorded));
        isPurchased = getIntent().getStringExtra("isPurchased");
        params.put("start", "-1");
        params.put("courseid", getIntent().getStringExtra("courseid"));
        params.put("subjectid", getIntent().getStringExtra("subjectid"));
        params.put("topicid", getIntent().getStringExtra("topicid"));
        String conceptId = getIntent().getStringExtra("conceptid");
        // conceptid is added only when present, so a topic opened without a concept is queried by
        // course, subject and topic alone.
        if (!AppUtil.isNullOrEmpty(conceptId)) params.put("conceptid", conceptId);

        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        dialog = new Dialog(this);
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.ebookRefresh.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        binding.ebookNoInternet.setVisibility(View.GONE);
        // Checking first gives an offline device its message at once instead of after the call
        // fails.
        if (!AppUtil.isNetworkAvailable(this)) {
            setLayoutForNoResult(getString(R.string.no_internet_connection));
            return;
        }
        // No view-model loading callback drives the spinner here, so it is started by hand and
        // stopped in setRecords or setLayoutForNoResult.
        binding.ebookRefresh.setRefreshing(true);
        RetrofitClient.getInstance().getApi().getAllRecord(params).enqueue(new Callback<AllRecordResponse>() {
            @Override
            public void onResponse(Call<AllRecordResponse> call, Response<AllRecordResponse> response) {
                Timber.e("getAllRecord Code :%s", response.code());
                // A 401 is checked before success and calls logout instead of showing a message.
                if (response.code() == 401) {
                    logout();
                } else if (response.isSuccessful() && response.code() < 300) {
                    // A missing body or data list counts as no records, so the no-data text shows
                    // instead of an error.
                    setRecords(response.body() == null || response.body().getData() == null
                            ? new ArrayList<>() : response.body().getData());
                } else {
                    setLayoutForNoResult(getString(R.string.no_response_from_server));
                }
            }

            @Override
            public void onFailure(Call<AllRecordResponse> call, Throwable t) {
                Timber.e(t, "getAllRecord");
                setLayoutForNoResult(getString(R.string.server_not_responding));
            }
        });
    }

    /**
     * The adapter is set even for an empty list, so rows from an earlier load do not stay after a
     * refresh that returns nothing.
     */
    private void setRecords(List<AllRecordModel> records) {
        binding.ebookRefresh.setRefreshing(false);
        binding.ebookNoData.setText(getString(R.string.no_data_available));
        binding.ebookNoData.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        binding.eBookRcv.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
        binding.eBookRcv.setAdapter(new PaidCourseRecordAdapter(this, records, dialog, isPurchased, this, this));
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        binding.ebookRefresh.setRefreshing(false);
        // Every failure uses the no-internet text view, not only the offline case.
        binding.ebookNoInternet.setText(message);
        binding.ebookNoInternet.setVisibility(View.VISIBLE);
    }

    @Override
    public void getVideoQuiz(String quizId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizId);
    }

    @Override
    public void fetchingData(boolean value) {
        // true shows the wait dialog and false dismisses it, so a fetch has to report both to
        // close the dialog.
        if (value) showPleaseWaitDialog();
        else dismissPleaseWaitDialog();
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void updateVideoView(String videoId, int ytFlag) {
        videoRecordViewModel.updateVideoViews(this, videoId, ytFlag);
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel allRecordModel) {
        // The answer arrives in setVideoLinks with the same record, so its fields are still
        // available when the player is started.
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel);
    }

    /** Streams the first of the Vimeo files of the class. */
    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, List<Progressive> videoFiles) {
        // With a null or empty file list the message is shown and no player is started.
        if (AppUtil.isNullOrEmpty(videoFiles)) {
            setLayoutForNoResult(getString(R.string.video_not_available));
            return;
        }
        Intent intent = new Intent(this, StreamingActivity.class);
        // The file at index 0 is taken as it comes; the list is not sorted here.
        intent.putExtra("url", videoFiles.get(0).getUrl());
        intent.putExtra("id", allRecordModel.getId());
        intent.putExtra("quizTitleId", allRecordModel.getQuizTitleId());
        intent.putExtra("video", allRecordModel.getDownloadLink());
        intent.putExtra("title", allRecordModel.getTitle());
        // With no thumbnail and a file link, a thumbnail is derived from the link by
        // Tools.GetYoutubeThumbnail. Otherwise the thumbnail is passed as it is, even when it is
        // empty or null.
        intent.putExtra("youtube", AppUtil.isNullOrEmpty(allRecordModel.getThumbnail()) && allRecordModel.getFileLink() != null
                ? Tools.GetYoutubeThumbnail(allRecordModel.getFileLink()) : allRecordModel.getThumbnail());
        intent.putExtra("chatID", allRecordModel.getRecordingSchedule());
        intent.putExtra("chat_status", allRecordModel.getChatStatus());
        startActivity(intent);
    }
}
