/*
 * Lists the topics of one subject and sends a tapped topic to the next screen. load asks
 * RecordedViewModel for the topics, which arrive in setAllSubjects. A tap reaches onClick, which
 * stores the topic id and asks for that topic's concepts. setAllConcept then picks the next
 * activity from how many concepts came back. The course id, subject id and purchase flag travel on
 * unchanged in each intent.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.PaidCourseTopicAdapter;
import com.tornevo.core.databinding.ActivityAllSubjectBinding;
import com.tornevo.core.listener.RecordedListener;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.List;

/**
 * The topics of a subject of a course ("courseid", "subjectid", "isPurchased"). A tapped topic
 * opens its concepts when it has several, else its recorded classes.
 */
public class PaidCourseTopicActivity extends CustomAppCompatActivity implements RecordedListener,
        PaidCourseTopicAdapter.PaidCourseTopicAdapterListener {

    private ActivityAllSubjectBinding binding;
    private RecordedViewModel viewModel;
    /**
     * topicId holds the last tapped topic until setAllConcept reads it.
     */
    private String courseId, subjectId, topicId, isPurchased;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllSubjectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(getString(R.string.topics));
        binding.title.setVisibility(View.GONE);
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getStringExtra("subjectid");
        isPurchased = getIntent().getStringExtra("isPurchased");
        viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(this));
        // Pulling to refresh repeats the topic request.
        binding.ebookRefresh.setOnRefreshListener(this::load);
        load();
    }

    private void load() {
        binding.ebookNoInternet.setVisibility(View.GONE);
        // The answer is a list of AllTopicModel, delivered to setAllSubjects.
        viewModel.getAllSubject(courseId, subjectId, this);
    }

    @Override
    public void loading(boolean isLoading) {
        binding.ebookRefresh.setRefreshing(isLoading);
    }

    @Override
    public void setAllSubjects(List<AllTopicModel> data) {
        binding.ebookNoData.setText(getString(R.string.no_data_available));
        // An empty list shows the no-data text, and the adapter is still set so old rows are
        // cleared.
        binding.ebookNoData.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        binding.eBookRcv.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        binding.eBookRcv.setAdapter(new PaidCourseTopicAdapter(this, data, this));
    }

    @Override
    public void onClick(String topic) {
        // Stored because setAllConcept receives only the concepts, not the topic they belong to.
        topicId = topic;
        viewModel.getAllConcepts(courseId, subjectId, topic, this);
    }

    /** Several concepts open the concept list; one or none open the topic's classes. */
    @Override
    public void setAllConcept(List<AllConceptModel> data) {
        // Example: 3 concepts open PaidCourseConceptActivity. 1 or 0 concepts open
        // PaidCourseRecordActivity with no conceptid, so records are fetched for the whole topic.
        Intent intent = new Intent(this, data.size() > 1 ? PaidCourseConceptActivity.class : PaidCourseRecordActivity.class);
        intent.putExtra("courseid", courseId);
        intent.putExtra("subjectid", subjectId);
        intent.putExtra("topicid", topicId);
        intent.putExtra("isPurchased", isPurchased);
        startActivity(intent);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        binding.ebookRefresh.setRefreshing(false);
        // Errors show in the no-internet text view, and any rows from an earlier load stay set
        // underneath.
        binding.ebookNoInternet.setText(message);
        binding.ebookNoInternet.setVisibility(View.VISIBLE);
    }

    /**
     * The RecordedListener callbacks below are not used on this screen.
     */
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
