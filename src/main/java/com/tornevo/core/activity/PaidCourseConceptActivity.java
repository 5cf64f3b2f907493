/*
 * Lists the concepts of one topic in a RecyclerView with pull-to-refresh. load asks
 * RecordedViewModel for the concepts, passing this activity as the RecordedListener. loading
 * drives the refresh spinner, and setAllConcept or setLayoutForNoResult shows the outcome. The ids
 * and the purchase flag from the intent are passed on unchanged to each adapter. Only the concept
 * callback does anything here; the other listener methods are empty.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PaidCourseConceptAdapter;
import com.tornevo.core.databinding.ActivityAllConceptBinding;
import com.tornevo.core.listener.RecordedListener;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

/**
 * The concepts of a topic of a course ("courseid", "subjectid", "topicid", "isPurchased"); a
 * tapped concept opens its recorded classes.
 */
public class PaidCourseConceptActivity extends CustomAppCompatActivity implements RecordedListener {

    private ActivityAllConceptBinding binding;
    private RecordedViewModel viewModel;
    /**
     * Read once from the intent. Any of these is null when its extra is missing, and they are
     * passed on without a check.
     */
    private String courseId, subjectId, topicId, isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllConceptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(getString(R.string.concepts));
        binding.titleTv.setVisibility(View.GONE);
        binding.noInternet.getRoot().setVisibility(View.GONE);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        topicId = getIntent().getStringExtra("topicid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        binding.allConceptRcv.setLayoutManager(new LinearLayoutManager(this));
        // Pulling to refresh repeats the same request with the same ids.
        binding.allConceptRefresh.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        // The earlier message is hidden before each request, so a successful reload does not leave
        // it over the list.
        binding.noInternet.getRoot().setVisibility(View.GONE);
        viewModel.getAllConcepts(courseId, subjectId, topicId, this);
    }

    @Override
    public void loading(boolean isLoading) {
        binding.allConceptRefresh.setRefreshing(isLoading);
    }

    @Override
    public void setAllConcept(List<AllConceptModel> data) {
        // An empty result reuses the message panel instead of showing an empty list.
        if (data.isEmpty()) {
            showMessage(getString(R.string.no_data_available));
            return;
        }
        binding.allConceptRcv.setVisibility(View.VISIBLE);
        binding.allConceptRcv.setAdapter(new PaidCourseConceptAdapter(this, data, courseId, subjectId, topicId, isPurchased));
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        binding.allConceptRefresh.setRefreshing(false);
        showMessage(message);
    }

    /**
     * Hides the list and writes the message into the no-internet panel. Both empty results and
     * errors are shown this way.
     */
    private void showMessage(String message) {
        binding.allConceptRcv.setVisibility(View.GONE);
        binding.noInternet.getRoot().setVisibility(View.VISIBLE);
        binding.noInternet.txtNoInternet.setVisibility(View.VISIBLE);
        binding.noInternet.txtNoInternet.setText(message);
    }

    /**
     * The RecordedListener callbacks below have nothing to show on this screen.
     */
    @Override
    public void setAllSubjects(List<AllTopicModel> data) {
    }

    @Override
    public void setMyCourseStudy(List<MyCourseStudyModel> data) {
    }

    @Override
    public void setFreeContent(List<AllRecordModel> data) {
    }

    @Override
    public void setAllRecorded(List<AllRecordModel> data) {
    }
}
