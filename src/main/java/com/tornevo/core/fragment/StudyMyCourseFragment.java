/*
 * Shows a course's study items in a three-column grid and, when one is tapped, walks down the
 * course levels to open the matching content screen. onViewCreated and swipe-to-refresh call
 * getMyCourse on the recorded view model, which answers through setMyCourseStudy, loading or
 * setLayoutForNoResult. A tap runs onClick, which stores the subject and asks for its topics.
 * setAllSubjects then either opens the topic screen or, for a single topic, asks for that topic's
 * concepts, and setAllConcept opens the record or concept screen. courseID, subjectID, topicID and
 * isPurchased are shared fields that are copied into each launched activity's extras.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.adapter.PaidCourseStudyAdapter;
import com.tornevo.core.listener.RecordedListener;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.RecordedViewModel;

import java.util.ArrayList;
import java.util.List;

public class StudyMyCourseFragment extends CustomFragment implements RecordedListener, PaidCourseStudyAdapter.StudyAdapterListener {
    private SwipeRefreshLayout eBookRefresh;
    private RecordedViewModel viewModel;
    private PaidCourseStudyAdapter paidCourseStudyAdapter;
    private Activity activity;
    private RecyclerView rcv;
    private TextView noInternet, noData, title;
    /**
     * Both are read from the arguments in onCreateView. isPurchased is compared with "1" to decide
     * filtering and is forwarded unchanged to every launched activity.
     */
    private String courseID, isPurchased;
    private Resources resources;
    /**
     * subjectID is set by onClick before any level is fetched. topicID is set only when a subject
     * has exactly one topic, and otherwise keeps whatever value it had before.
     */
    private String subjectID, topicID;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle must be present, because getArguments() is dereferenced with no
        // null check.
        this.courseID = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        return inflater.inflate(R.layout.studymycoursefragment, container, false);
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getLifecycleActivity();
        this.resources = this.activity.getResources();
        this.rcv = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        this.rcv.setHasFixedSize(true);
        this.noInternet = (TextView) view.findViewById(R.id.ebookNoInternet);
        this.noData = (TextView) view.findViewById(R.id.ebookNoData);
        this.title = (TextView) view.findViewById(R.id.title);
        this.viewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        // Three columns per grid row.
        this.rcv.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 3));
        this.title.setVisibility(View.VISIBLE);
        this.eBookRefresh = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        // The initial state shows only the please-wait text until the first response arrives.
        this.noData.setText(getLifecycleActivity().getResources().getString(R.string.please_wait_));
        this.title.setVisibility(View.GONE);
        this.rcv.setVisibility(View.GONE);
        this.noInternet.setVisibility(View.GONE);
        this.noData.setVisibility(View.VISIBLE);
        this.viewModel.getMyCourse(this.courseID, this);
        // A refresh repeats the same request with the same course id; loading() sets the spinner
        // state when the view model calls it.
        this.eBookRefresh.setOnRefreshListener(() -> viewModel.getMyCourse(courseID, this));
    }

    public void setMyCourseStudy(List<MyCourseStudyModel> recorded) {
        // A null or empty list falls through to the no-data state below.
        if (!AppUtil.isNullOrEmpty(recorded)) {
            // For a purchased course, only items whose isPaid value is "1" are shown; for example,
            // items with isPaid "1", "0", "1" give a two-item grid. If every item is filtered out,
            // the grid is still shown, just empty. For a course that is not purchased, the list is
            // shown as received.
            if ("1".equals(this.isPurchased)) {
                List<MyCourseStudyModel> paidContent = new ArrayList<>();
                for (int i = 0; i < recorded.size(); i++) {
                    if ("1".equals(recorded.get(i).getIsPaid())) {
                        paidContent.add(recorded.get(i));
                    }
                }
                this.paidCourseStudyAdapter = new PaidCourseStudyAdapter(getLifecycleActivity(), paidContent, this);
            } else {
                this.paidCourseStudyAdapter = new PaidCourseStudyAdapter(getLifecycleActivity(), recorded, this);
            }
            this.rcv.setAdapter(this.paidCourseStudyAdapter);
            this.paidCourseStudyAdapter.notifyDataSetChanged();
            this.noData.setVisibility(View.GONE);
            this.noInternet.setVisibility(View.GONE);
            this.rcv.setVisibility(View.VISIBLE);
            return;
        }
        this.noData.setText(this.resources.getString(R.string.no_data_available));
        this.noData.setVisibility(View.VISIBLE);
        this.noInternet.setVisibility(View.GONE);
        this.title.setVisibility(View.GONE);
        this.rcv.setVisibility(View.GONE);
    }

    public void setAllSubjects(List<AllTopicModel> allTopics) {
        try {
            if (!AppUtil.isNullOrEmpty(allTopics)) {
                // Exactly one topic skips the topic screen: its id is saved and its concepts are
                // requested directly. Zero topics, several topics or an exception all open the
                // topic screen instead.
                if (allTopics.size() == 1) {
                    this.topicID = allTopics.get(0).getTopicid();
                    this.viewModel.getAllConcepts(this.courseID, this.subjectID, allTopics.get(0).getTopicid(), this);
                } else {
                    goToTopic();
                }
            } else {
                goToTopic();
            }
        } catch (Exception e) {
            e.printStackTrace();
            goToTopic();
        }
    }

    public void loading(boolean isLoading) {
        this.eBookRefresh.setRefreshing(isLoading);
    }

    public void setAllRecorded(List<AllRecordModel> recorded) {
    }

    public void setAllConcept(List<AllConceptModel> allConcepts) {
        try {
            if (!AppUtil.isNullOrEmpty(allConcepts)) {
                // One concept goes straight to the record screen and several open the concept
                // screen. No concepts, or an exception, also lead to the record screen.
                if (allConcepts.size() == 1) {
                    goToRecord();
                } else {
                    goToConcept();
                }
            } else {
                goToRecord();
            }
        } catch (Exception e) {
            e.printStackTrace();
            goToRecord();
        }
    }

    /**
     * The three launchers pass the same extras, except that the topic screen gets no topicid.
     */
    private void goToConcept() {
        Intent intent = new Intent(this.activity, PaidCourseConceptActivity.class);
        intent.putExtra("courseid", this.courseID);
        intent.putExtra("subjectid", this.subjectID);
        intent.putExtra("topicid", this.topicID);
        intent.putExtra("isPurchased", this.isPurchased);
        this.activity.startActivity(intent);
    }

    private void goToRecord() {
        Intent intent = new Intent(this.activity, PaidCourseRecordActivity.class);
        intent.putExtra("courseid", this.courseID);
        intent.putExtra("subjectid", this.subjectID);
        intent.putExtra("topicid", this.topicID);
        intent.putExtra("isPurchased", this.isPurchased);
        this.activity.startActivity(intent);
    }

    private void goToTopic() {
        Intent intent = new Intent(this.activity, PaidCourseTopicActivity.class);
        intent.putExtra("courseid", this.courseID);
        intent.putExtra("subjectid", this.subjectID);
        intent.putExtra("isPurchased", this.isPurchased);
        this.activity.startActivity(intent);
    }

    public void setFreeContent(List<AllRecordModel> freeContent) {
    }

    /**
     * Runs the inherited handling first, then stops the spinner and shows msg in the no-internet
     * view with the grid hidden.
     */
    public void setLayoutForNoResult(String msg) {
        super.setLayoutForNoResult(msg);
        this.eBookRefresh.setRefreshing(false);
        this.noInternet.setText(msg);
        this.noData.setVisibility(View.GONE);
        this.noInternet.setVisibility(View.VISIBLE);
        this.title.setVisibility(View.GONE);
        this.rcv.setVisibility(View.GONE);
    }

    /**
     * This is the adapter's tap entry point. subjectID must be stored before the request, because
     * setAllSubjects and the launchers read it when the reply arrives.
     */
    public void onClick(String subjectId) {
        this.subjectID = subjectId;
        this.viewModel.getAllSubject(this.courseID, subjectId, this);
    }
}
