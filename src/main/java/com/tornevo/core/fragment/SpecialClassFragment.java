/*
 * Shows special classes in a single vertical list. On every resume it asks an activity-scoped
 * SpecialClassViewModel for special class videos, passing "1000" and this fragment as the
 * listener. Both result callbacks join the groups in the order upcoming, live, then recorded, into
 * one list for a new SpecialClassAdapter, or show only the empty layout when every group is empty.
 * loadingData switches between the list and the no-network layout.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.SpecialClassAdapter;
import com.tornevo.core.listener.SpecialClassListener;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassFragment extends CustomFragment implements SpecialClassListener {

    private Context context;
    /**
     * Alternative layouts shown in place of the list: one for no items, one for no network.
     */
    private LinearLayout noitemlayout,nonetworklayout;
    private SpecialClassViewModel specialClassViewModel;
    private RecyclerView specialClassRecycler;
    private SpecialClassAdapter specialClassAdapter;
    private Dialog dialog;
    private TextView specialClassHeading;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_classes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        specialClassRecycler = view.findViewById(R.id.specialClassRecycler);
        nonetworklayout = view.findViewById(R.id.no_network_layout);
        specialClassHeading = view.findViewById(R.id.heading);
        noitemlayout = view.findViewById(R.id.no_item_layout);
        dialog = new Dialog(context);
        // Scoped to the host activity, so other fragments of the same activity that use the
        // activity as owner share this instance.
        specialClassViewModel = new ViewModelProvider(getLifecycleActivity()).get(SpecialClassViewModel.class);

        specialClassRecycler.setLayoutManager(new LinearLayoutManager(context));
        specialClassRecycler.setHasFixedSize(true);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so the list is rebuilt each time the screen comes back.
        specialClassViewModel.getSpecialClassVideos("1000",this);
    }

    @Override
    public void getSpecialClasses(UpcomingLiveModel upcomingLiveModel) {
        if(checkData(upcomingLiveModel)) {
            noData();
        } else {
            // A new adapter is built for each result and replaces the previous one.
            specialClassAdapter = new SpecialClassAdapter(getContext(), combineData(upcomingLiveModel.getLive(), upcomingLiveModel.getUpcoming()), dialog);
            specialClassRecycler.setAdapter(specialClassAdapter);
        }
    }

    @Override
    public void getSpecialRecordedClasses(LiveUpcomingRecordedModel upcomingLiveModel) {
        if(checkData(upcomingLiveModel)) {
            noData();
        } else {
            // Makes the list visible again, since an earlier noData call may have hidden it.
            specialClassRecycler.setVisibility(View.VISIBLE);
            specialClassAdapter = new SpecialClassAdapter(getContext(),
                    combineData(upcomingLiveModel.getLive(),
                            upcomingLiveModel.getUpcoming(),
                            upcomingLiveModel.getRecorded()), dialog, false);
            specialClassRecycler.setAdapter(specialClassAdapter);
        }
    }

    private boolean checkData(LiveUpcomingRecordedModel upcomingLiveModel) {
        // True only when all three groups are empty; one item in any group is enough to show the
        // list. Each list getter is assumed to return a non-null list.
        return (upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty()) &&
                (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty()) &&
                (upcomingLiveModel.getRecorded().size() == 0 || upcomingLiveModel.getRecorded().isEmpty());
    }

    private boolean checkData(UpcomingLiveModel upcomingLiveModel) {
        return (upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty()) &&
                (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty());
    }

    private List<LiveVideoModel> combineData(List<LiveVideoModel> live, List<LiveVideoModel> upcoming) {
        List<LiveVideoModel> data = new ArrayList<>();
        // Upcoming items come before live ones. For example, live [A] and upcoming [B, C] give [B,
        // C, A].
        data.addAll(upcoming);
        data.addAll(live);
        return data;
    }

    private List<LiveVideoModel> combineData(List<LiveVideoModel> live, List<LiveVideoModel> upcoming, List<LiveVideoModel> recorded) {
        List<LiveVideoModel> data = new ArrayList<>();
        data.addAll(upcoming);
        data.addAll(live);
        data.addAll(recorded);
        return data;
    }

    /**
     * Leaves only the no-items layout visible.
     */
    public void noData() {
        nonetworklayout.setVisibility(View.GONE);
        specialClassRecycler.setVisibility(View.GONE);
        specialClassHeading.setVisibility(View.GONE);
        noitemlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadingData(boolean status) {
        if(status){
            specialClassRecycler.setVisibility(View.VISIBLE);
            specialClassHeading.setVisibility(View.VISIBLE);
            nonetworklayout.setVisibility(View.GONE);
        }
         else {
            nonetworklayout.setVisibility(View.VISIBLE);
            specialClassRecycler.setVisibility(View.GONE);
            specialClassHeading.setVisibility(View.GONE);
        }
        // The no-items layout is hidden in both cases; only noData shows it.
        noitemlayout.setVisibility(View.GONE);
    }
}
