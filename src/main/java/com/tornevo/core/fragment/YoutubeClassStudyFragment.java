/*
 * Shows study items for one exam in a three-column grid, loaded through FreeCoursesViewModel with
 * this fragment as the FreeCoursesListener. onViewCreated stores the activity and exam id, sets up
 * the grid and swipe-to-refresh, then calls fetchData, which shows a wait dialog and requests the
 * study data. Only setStudyData and noData respond; both dismiss the dialog, stop the spinner and
 * choose between the grid and the no-data text.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.FreeCourseStudyAdapter;
import com.tornevo.core.databinding.StudymycoursefragmentBinding;
import com.tornevo.core.listener.FreeCoursesListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

public class YoutubeClassStudyFragment extends CustomFragment implements FreeCoursesListener {

    /**
     * Captured in onViewCreated and later used both for the adapter and for reading strings in
     * noData.
     */
    private Activity activity;
    private StudymycoursefragmentBinding binding;
    private FreeCoursesViewModel viewModel;
    private String examID;
    private FreeCourseStudyAdapter freeCourseStudyAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StudymycoursefragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getLifecycleActivity();
        // Read from the "examid" argument, so the arguments bundle must be present; the same id is
        // later handed to the adapter.
        this.examID = getArguments().getString("examid");
        binding.eBookRcv.setHasFixedSize(true);
        binding.eBookRcv.setLayoutManager(new GridLayoutManager(activity, 3));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        binding.ebookRefresh.setOnRefreshListener(this::fetchData);
        fetchData();
    }

    private void fetchData() {
        showPleaseWaitDialog();
        viewModel.getYoutubeClassStudy(examID, this);
    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> listData) {

    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> listData) {

    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> listData) {
        // An empty list shows the no-data message instead of an empty grid; noData dismisses the
        // dialog itself, so the early return leaves no dialog open.
        if (listData.isEmpty()){
            noData();
            return;
        }
        dismissPleaseWaitDialog();
        binding.ebookRefresh.setRefreshing(false);
        // The exam id goes to the adapter along with the items; the raw List cast lets the
        // wildcard-typed list through without an element check.
        freeCourseStudyAdapter = new FreeCourseStudyAdapter(activity, (List) listData, examID);
        binding.eBookRcv.setAdapter(freeCourseStudyAdapter);
        freeCourseStudyAdapter.notifyDataSetChanged();
        binding.ebookNoData.setVisibility(View.GONE);
        binding.ebookNoInternet.setVisibility(View.GONE);
        binding.eBookRcv.setVisibility(View.VISIBLE);
    }

    @Override
    public void noData() {
        dismissPleaseWaitDialog();
        binding.ebookRefresh.setRefreshing(false);
        // Reads the string through the activity captured in onViewCreated.
        binding.ebookNoData.setText(activity.getResources().getString(R.string.no_data_available));
        binding.ebookNoData.setVisibility(View.VISIBLE);
        binding.ebookNoInternet.setVisibility(View.GONE);
        binding.eBookRcv.setVisibility(View.GONE);
    }

}
