/*
 * Shows a vertical list of live classes for one exam, fetched through FreeCoursesViewModel with
 * this fragment passed as the FreeCoursesListener. onViewCreated reads the exam id, sets up the
 * list and swipe-to-refresh, then calls fetchData, which shows a wait dialog and asks the view
 * model for data. Of the listener callbacks, only setLiveAndUpcomingData and noData do anything;
 * each dismisses the dialog, stops the refresh spinner and switches which of the list, the no-data
 * views and the no-internet view is visible.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.YoutubeLiveAdapter;
import com.tornevo.core.databinding.YoutubelivefragmentBinding;
import com.tornevo.core.listener.FreeCoursesListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;

import java.util.List;

public class YoutubeClassLiveFragment extends CustomFragment implements FreeCoursesListener {

    private YoutubelivefragmentBinding binding;
    private FreeCoursesViewModel viewModel;
    private String examID;
    private YoutubeLiveAdapter youtubeLiveAdapter;
    /**
     * Set in onAttach and null again after onDetach; onViewCreated reads resources from it, which
     * runs while the fragment is attached.
     */
    @Nullable
    private Context context;
    private Resources resources;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = YoutubelivefragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The exam id comes from the "examid" argument and is reused on every refresh, so the
        // arguments bundle must be present here.
        this.examID = getArguments().getString("examid");
        this.resources = context.getResources();
        binding.eBookRcv.setHasFixedSize(true);
        binding.eBookRcv.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        // A pull to refresh reruns the same request as the first load.
        binding.ebookRefresh.setOnRefreshListener(this::fetchData);
        fetchData();
    }

    private void fetchData() {
        showPleaseWaitDialog();
        viewModel.getLive(examID, "1", this);
    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> listData) {

    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> listData) {
        // An empty list is routed to noData, which also dismisses the dialog and stops the
        // spinner, so both outcomes end the loading state.
        if (listData.isEmpty()) {
            noData();
            return;
        }
        dismissPleaseWaitDialog();
        binding.ebookRefresh.setRefreshing(false);
        // A new adapter is built on every result; the raw List cast drops the wildcard type so the
        // list is passed without a compile-time element check.
        youtubeLiveAdapter = new YoutubeLiveAdapter(getLifecycleActivity(), 1, (List) listData);
        binding.eBookRcv.setAdapter(youtubeLiveAdapter);
        youtubeLiveAdapter.notifyDataSetChanged();
        binding.noDataText.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.GONE);
        binding.ebookNoInternet.setVisibility(View.GONE);
        binding.eBookRcv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> listData) {

    }

    @Override
    public void noData() {
        dismissPleaseWaitDialog();
        binding.ebookRefresh.setRefreshing(false);
        binding.noDataText.setText(resources.getString(R.string.no_data_available));
        binding.noDataText.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.ebookNoInternet.setVisibility(View.GONE);
        binding.eBookRcv.setVisibility(View.GONE);
    }
}
