/*
 * Shows the timetable as a pull-to-refresh list. The data comes from TimeTableViewModel: the
 * fragment passes itself to that model's fetch call and implements setView and
 * setLayoutForNoResult to draw whichever result comes back. refresh runs on every onResume and on
 * each swipe. setView drops repeated titles, then drops entries whose app status is "0", and shows
 * either the list or the no-live-class layout. Selections go to a LiveUpcomingViewModel scoped to
 * this fragment.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.adapter.TimeTableAdapter;
import com.tornevo.core.databinding.FragmentTimeTableVideoBinding;
import com.tornevo.core.listener.LiveVideoListener;
import com.tornevo.core.listener.TimeTableVideoListener;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;

import java.util.ArrayList;
import java.util.List;

public class TimeTableVideoFragment extends CustomFragment implements TimeTableVideoListener, LiveVideoListener {

    /**
     * Self-reference handed to the view model as the listener in refresh and to the adapter in
     * setView.
     */
    private TimeTableVideoFragment timeTableVideoFragment;
    private TimeTableViewModel timeTableViewModel;
    private FragmentTimeTableVideoBinding binding;
    private Activity activity;
    private Dialog dialog;
    private LiveUpcomingViewModel liveUpcomingViewModel;
    public static final String TAG = "TimeTableVideoFragment";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding and view models are created here, before onResume, because refresh and
        // setView use them.
        binding = FragmentTimeTableVideoBinding.inflate(inflater, container, false);
        timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        activity = getLifecycleActivity();
        timeTableVideoFragment = this;
        dialog = new Dialog(activity);
        binding.timetableSwipeRefresh.setOnRefreshListener(this::refresh);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again every time the fragment resumes, including the first time it is shown, so
        // returning to the screen reloads the data.
        refresh();
    }

    /**
     * Keeps only entries whose app status is not "0". Every entry must have a non-null app status,
     * since equals is called on it.
     */
    private List<LiveVideoModel> filterData(@NonNull List<LiveVideoModel> live) {
        List<LiveVideoModel> tempLiveList = new ArrayList<>();
        for (LiveVideoModel liveVideoModel : live) {
            if (!liveVideoModel.getAppStatus().equals("0")) tempLiveList.add(liveVideoModel);
        }
        return tempLiveList;
    }

    @Override
    public void setView(List<LiveVideoModel> timeTableModelArrayList) {
        binding.timetableSwipeRefresh.setRefreshing(false);
        binding.timetableList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.timetableList.setLayoutManager(linearLayoutManager);
        // Keeps the first entry for each title: titles Math, Physics, Math give Math, Physics. The
        // titles of kept entries must be non-null, because equals is called on them.
        List<LiveVideoModel> unique = new ArrayList<>();
        for (LiveVideoModel liveVideoModel : timeTableModelArrayList) {
            boolean found = false;
            for (LiveVideoModel liveVideoModelTemp : unique) {
                if (liveVideoModelTemp.getTitle().equals(liveVideoModel.getTitle())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                unique.add(liveVideoModel);
            }
        }
        // Duplicates are removed before the status filter. If the first Math entry has status "0"
        // and the second has "1", the second is already gone, so no Math row appears. filterData
        // runs twice here and gives the same result both times.
        if (AppUtil.isNullOrEmpty(filterData(unique))) {
            binding.timetableList.setVisibility(View.GONE);
            // The no-network layout is hidden in both branches so it never shows at the same time
            // as the list or the empty message.
            binding.noNetwork.noNetworkLayout.setVisibility(View.GONE);
            binding.noLiveClassLayout.setVisibility(View.VISIBLE);
        } else {
            TimeTableAdapter timeTableAdapter = new TimeTableAdapter(activity, timeTableVideoFragment, filterData(unique), dialog);
            binding.timetableList.setAdapter(timeTableAdapter);
            timeTableAdapter.notifyDataSetChanged();
            binding.timetableList.setVisibility(View.VISIBLE);
            binding.noNetwork.noNetworkLayout.setVisibility(View.GONE);
            binding.noLiveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoResult(String message) {
        binding.timetableSwipeRefresh.setRefreshing(false);
        // Shows the message from the view model in the no-network layout and hides both the list
        // and the no-live-class layout.
        binding.noNetwork.noNetworkLayout.setVisibility(View.VISIBLE);
        binding.noNetwork.txtNoInternet.setText(message);
        binding.timetableList.setVisibility(View.GONE);
        binding.noLiveClassLayout.setVisibility(View.GONE);
    }

    @Override
    public void refresh() {
        timeTableViewModel.fetchTimeTable(timeTableVideoFragment);
    }

    @Override
    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }
}
