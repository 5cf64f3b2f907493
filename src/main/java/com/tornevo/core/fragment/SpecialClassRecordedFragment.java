/*
 * Shows special classes in two sections, live plus upcoming and recorded, under a heading that a
 * constructor title can replace. On every resume it asks its own SpecialClassViewModel for the
 * horizontal special class videos. getSpecialRecordedClasses fills both sections, hides a section
 * whose data is empty, or shows only the no-items layout when all three groups are empty. The
 * recorded adapter gets this fragment as its listener. getVideoQuiz asks VideoQuizViewModel for
 * the quiz with the given title id, and setQuizTitleModel opens the quiz attempt screen with the
 * result.
 */
package com.tornevo.core.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.adapter.SpecialClassAdapter;
import com.tornevo.core.adapter.SpecialClassRecordAdapter;
import com.tornevo.core.listener.SpecialClassListener;
import com.tornevo.core.listener.VideoQuizListener;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassRecordedFragment extends CustomFragment implements SpecialClassListener, SpecialClassRecordAdapter.PaidCourseRecordListener, VideoQuizListener {
    public static final String TAG = "SpecialClassRecordedFragment";

    /**
     * Set only by the one-argument constructor. Android recreates fragments with the no-argument
     * constructor, so after recreation this is null.
     */
    private String title;
    private Context context;
    private LinearLayout noitemlayout, nonetworklayout;
    private SpecialClassViewModel specialClassViewModel;
    private RecyclerView specialClassRecycler, specialClassRecordRecycler;
    private SpecialClassAdapter specialClassAdapter;
    private SpecialClassRecordAdapter specialClassRecordAdapter;
    private Dialog dialog;
    private TextView liveAndUpcomingTitle, recordedTitle, specialClassHeading;
    private VideoQuizViewModel videoQuizViewModel;

    /**
     * Required empty public constructor for fragment recreation; the title stays null, so the
     * heading text from the layout is kept.
     */
    public SpecialClassRecordedFragment() {
    }

    public SpecialClassRecordedFragment(String title) {
        this.title = title;
    }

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
        return inflater.inflate(R.layout.fragment_recorded_special_classes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        specialClassRecycler = view.findViewById(R.id.specialClassRecycler);
        specialClassRecordRecycler = view.findViewById(R.id.specialClassRecordRecycler);
        nonetworklayout = view.findViewById(R.id.no_network_layout);
        liveAndUpcomingTitle = view.findViewById(R.id.liveAndUpcomingTitle);
        recordedTitle = view.findViewById(R.id.recordedTitle);
        specialClassHeading = view.findViewById(R.id.heading);
        noitemlayout = view.findViewById(R.id.no_item_layout);
        // When AppUtil.isNullOrEmpty accepts the title, the heading text from the layout is kept.
        if (!AppUtil.isNullOrEmpty(title)) specialClassHeading.setText(title);
        dialog = new Dialog(context);
        // Both view models are scoped to this fragment, not to the activity.
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        specialClassViewModel = new ViewModelProvider(this).get(SpecialClassViewModel.class);


        specialClassRecycler.setLayoutManager(new LinearLayoutManager(context));
        specialClassRecordRecycler.setLayoutManager(new LinearLayoutManager(context));

        specialClassRecycler.setNestedScrollingEnabled(false);
        specialClassRecordRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so both sections are rebuilt each time the screen comes back.
        specialClassViewModel.getHorizontalSpecialClassVideos("1000", this);
    }

    /**
     * Left empty; this screen only uses the recorded-classes callback.
     */
    @Override
    public void getSpecialClasses(UpcomingLiveModel upcomingLiveModel) {
    }

    @Override
    public void getSpecialRecordedClasses(LiveUpcomingRecordedModel upcomingLiveModel) {
        if (checkData(upcomingLiveModel)) {
            noData();
        } else {
            // An empty recorded group hides its title and list, and no recorded adapter is set.
            if (upcomingLiveModel.getRecorded().isEmpty()) {
                recordedTitle.setVisibility(View.GONE);
                specialClassRecordRecycler.setVisibility(View.GONE);
            } else {
                specialClassRecordAdapter = new SpecialClassRecordAdapter(getContext(), upcomingLiveModel.getRecorded(), dialog, this);
                specialClassRecordRecycler.setAdapter(specialClassRecordAdapter);
            }
            // When both live and upcoming are empty, their section is hidden, but the line below
            // still sets an adapter with the empty combined list.
            if (upcomingLiveModel.getUpcoming().isEmpty() && upcomingLiveModel.getLive().isEmpty()) {
                liveAndUpcomingTitle.setVisibility(View.GONE);
                specialClassRecycler.setVisibility(View.GONE);
            }
            // Upcoming items come before live ones, as in combineData below.
            specialClassAdapter = new SpecialClassAdapter(getContext(), combineData(upcomingLiveModel.getLive(), upcomingLiveModel.getUpcoming()), dialog);
            specialClassRecycler.setAdapter(specialClassAdapter);
        }
    }

    private boolean checkData(LiveUpcomingRecordedModel upcomingLiveModel) {
        // True only when all three groups are empty; each getter is assumed to return a non-null
        // list.
        return (upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty()) &&
                (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty()) &&
                (upcomingLiveModel.getRecorded().size() == 0 || upcomingLiveModel.getRecorded().isEmpty());
    }

    private List<LiveVideoModel> combineData(List<LiveVideoModel> live, List<LiveVideoModel> upcoming) {
        List<LiveVideoModel> data = new ArrayList<>();
        // For example, live [A] and upcoming [B] give [B, A].
        data.addAll(upcoming);
        data.addAll(live);
        return data;
    }

    /**
     * Hides both sections, their titles and the heading, and leaves only the no-items layout
     * visible.
     */
    public void noData() {
        recordedTitle.setVisibility(View.GONE);
        liveAndUpcomingTitle.setVisibility(View.GONE);
        specialClassRecordRecycler.setVisibility(View.GONE);
        nonetworklayout.setVisibility(View.GONE);
        specialClassRecycler.setVisibility(View.GONE);
        specialClassHeading.setVisibility(View.GONE);
        noitemlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing to do while data is being fetched.
     */
    @Override
    public void fetchingData(boolean status) {

    }

    @Override
    public void loadingData(boolean status) {
        // Toggles only the live/upcoming list and the heading; the recorded list and the section
        // titles keep their current visibility.
        if (status) {
            specialClassRecycler.setVisibility(View.VISIBLE);
            specialClassHeading.setVisibility(View.VISIBLE);
            nonetworklayout.setVisibility(View.GONE);
        } else {
            nonetworklayout.setVisibility(View.VISIBLE);
            specialClassRecycler.setVisibility(View.GONE);
            specialClassHeading.setVisibility(View.GONE);
        }
        noitemlayout.setVisibility(View.GONE);
    }

    @Override
    public void getVideoQuiz(String quizTitleId) {
        // Passes this fragment as the listener, and setQuizTitleModel receives the fetched quiz.
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId);
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent in = new Intent(getContext(), VideoQuizAttemptActivity.class);
        // The quiz model travels as an intent extra, so QuizTitleModel must be Parcelable or
        // Serializable.
        in.putExtra("quizTitleModel", quizTitleModel);
        startActivity(in);
    }
}
