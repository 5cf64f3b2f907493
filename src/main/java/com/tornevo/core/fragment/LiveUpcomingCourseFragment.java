/*
 * Shows a course's live and upcoming classes in two RecyclerViews and opens a live class in
 * ExoLiveActivity. Once the view exists, it reads the course id and purchase flag from the
 * arguments. It then asks LiveUpcomingViewModel for the classes, passing itself as listener, and
 * setLiveModel shows one, both or neither section. Live entries always pass through filterData
 * before display. fetchVimeoUrls asks VimeoVideoViewModel for a video's stream data with this
 * fragment as listener, and setVideoLinks starts the player with the stream URL and the video's
 * details.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.adapter.CourseLiveAdapter;
import com.tornevo.core.adapter.MyCourseUpcomingAdapter;
import com.tornevo.core.databinding.FragmentLiveUpcomingCourseBinding;
import com.tornevo.core.listener.LiveUpcomingListener;
import com.tornevo.core.listener.LiveVideoListener;
import com.tornevo.core.listener.VimeoLiveListener;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LiveUpcomingCourseFragment extends CustomFragment implements LiveUpcomingListener, VimeoLiveListener, LiveVideoListener {

    private FragmentLiveUpcomingCourseBinding binding;

    private LiveUpcomingViewModel liveUpcomingViewModel;
    private VimeoVideoViewModel vimeoVideoViewModel;

    private Activity activity;

    private String courseID, isPurchased;

    /**
     * One dialog is created per view and shared with every CourseLiveAdapter built here.
     */
    private Dialog dialog;

    private CourseLiveAdapter liveAdapter;
    private MyCourseUpcomingAdapter upcomingAdapter;
    /**
     * Always this fragment; it fills two listener parameters of CourseLiveAdapter.
     */
    private LiveUpcomingCourseFragment liveUpcomingCourseFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveUpcomingCourseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getLifecycleActivity();
        liveUpcomingCourseFragment = this;
        // Arguments must be set, or getArguments() returning null throws NullPointerException; a
        // missing key only yields a null string.
        courseID = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        dialog = new Dialog(context);

        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);

        initAdapters();

        // Requested after initAdapters, so both lists already have layout managers when
        // setLiveModel attaches adapters.
        liveUpcomingViewModel.getLiveUpcomingClass(courseID, this);
    }

    private void initAdapters() {
        binding.liveRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.liveRecycler.setHasFixedSize(true);

        binding.upcomingRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.upcomingRecycler.setHasFixedSize(true);
    }


    @Override
    public void setLiveModel(UpcomingLiveModel upcomingLiveModel) {
        // The four branches cover every combination of empty and non-empty filtered live and
        // upcoming lists, so exactly one runs. For example, live entries with statuses "0" and "1"
        // and no upcoming entries leave one live entry, so the live-only branch runs. filterData
        // runs afresh in each condition checked and in each adapter constructor.
        if (filterData(upcomingLiveModel.getLive()).size() == 0 && upcomingLiveModel.getUpcoming().size() == 0) {
            noData(true);
        } else if (upcomingLiveModel.getUpcoming().size() > 0 && filterData(upcomingLiveModel.getLive()).size() == 0) {
            upcomingAdapter = new MyCourseUpcomingAdapter(activity, upcomingLiveModel.getUpcoming());
            binding.upcomingHeading.setVisibility(View.VISIBLE);
            binding.upcomingRecycler.setVisibility(View.VISIBLE);
            binding.upcomingRecycler.setAdapter(upcomingAdapter);
            binding.liveRecycler.setVisibility(View.GONE);
            binding.liveHeading.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else if (upcomingLiveModel.getUpcoming().size() == 0 && filterData(upcomingLiveModel.getLive()).size() > 0) {
            liveAdapter = new CourseLiveAdapter(activity, liveUpcomingCourseFragment, liveUpcomingCourseFragment, filterData(upcomingLiveModel.getLive()), dialog, isPurchased);
            binding.liveHeading.setVisibility(View.VISIBLE);
            binding.liveRecycler.setVisibility(View.VISIBLE);
            binding.liveRecycler.setAdapter(liveAdapter);
            binding.upcomingRecycler.setVisibility(View.GONE);
            binding.upcomingHeading.setVisibility(View.GONE);
            binding.noItemLayout.setVisibility(View.GONE);
        } else if (upcomingLiveModel.getUpcoming().size() > 0 && filterData(upcomingLiveModel.getLive()).size() > 0) {
            liveAdapter = new CourseLiveAdapter(activity, liveUpcomingCourseFragment, liveUpcomingCourseFragment, filterData(upcomingLiveModel.getLive()), dialog, isPurchased);
            binding.liveRecycler.setAdapter(liveAdapter);
            upcomingAdapter = new MyCourseUpcomingAdapter(activity, upcomingLiveModel.getUpcoming());
            binding.upcomingRecycler.setAdapter(upcomingAdapter);
            binding.liveRecycler.setVisibility(View.VISIBLE);
            binding.upcomingRecycler.setVisibility(View.VISIBLE);
            binding.liveHeading.setVisibility(View.VISIBLE);
            binding.upcomingHeading.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void noData(boolean value) {
        // noData(false) shows both sections whatever they hold, unlike setLiveModel, which shows
        // only the non-empty ones.
        if (value) {
            binding.noItemLayout.setVisibility(View.VISIBLE);
            binding.liveHeading.setVisibility(View.GONE);
            binding.liveRecycler.setVisibility(View.GONE);
            binding.upcomingHeading.setVisibility(View.GONE);
            binding.upcomingRecycler.setVisibility(View.GONE);
        } else {
            binding.liveHeading.setVisibility(View.VISIBLE);
            binding.liveRecycler.setVisibility(View.VISIBLE);
            binding.upcomingHeading.setVisibility(View.VISIBLE);
            binding.upcomingRecycler.setVisibility(View.VISIBLE);
            binding.noItemLayout.setVisibility(View.GONE);
        }
    }

    // Drops live videos whose app status is "0"
    private List<LiveVideoModel> filterData(List<LiveVideoModel> liveVideo) {
        List<LiveVideoModel> newData = new ArrayList<>();
        // Keeps order, logs each entry, and keeps every entry whose status is not exactly "0",
        // including an empty status; a null status throws NullPointerException.
        for (LiveVideoModel model : liveVideo) {
            Timber.e(model.toString());
            if (!model.getAppStatus().equals("0")) newData.add(model);
        }
        return newData;
    }

    @Override
    public void fetchVimeoUrls(LiveVideoModel liveVideoModel) {
        vimeoVideoViewModel.fetchVideoLinks(this, liveVideoModel);
    }

    @Override
    public void setVideoLinks(LiveVideoModel liveVideoModel, Request request) {
        Intent intent = new Intent(context, ExoLiveActivity.class);
        // Takes the URL of one particular CDN entry under the HLS files; every step of that chain
        // must be non-null or this throws NullPointerException.
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        // The "chatID" extra is filled from getRecordingSchedule.
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("isVideoSeekable", liveVideoModel.getLiveRewindEnable());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        context.startActivity(intent);
    }

    @Override
    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        // Only records the selection in LiveUpcomingViewModel; nothing on screen changes here.
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }
}
