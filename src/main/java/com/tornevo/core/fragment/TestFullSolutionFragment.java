/*
 * Shows the full worked solution for one test question: the question text with up to three images,
 * the options list marked against the stored answer, the solution text with up to two images, and
 * a solution video when one is set. The two models and both lists come in through the constructor
 * or, after the fragment is rebuilt, from Gson JSON in the saved state; onViewCreated binds the
 * views and SetUI fills them. Previous and next each replace this fragment with a new instance at
 * the neighbouring index, sharing the same lists. The ExoPlayer instance is released and
 * re-created around the lifecycle, with its position held in fields, and the fullscreen and
 * orientation handlers resize the player or its container.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSeriesOptionsResultAdapter;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.utils.FragmentHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.Iterables;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds the shown question, its solution, the whole question list with the index into it, and the
 * player state that must outlive a player release.
 */
public class TestFullSolutionFragment extends CustomFragment {

    /**
     * Read by the fullscreen button's listener to choose between setLandscape2 and setPortrait2,
     * each of which flips it.
     */
    boolean fullscreen;
    ImageView fullscreenButton;
    PlayerView playerView;
    LinearLayout linearLayout;
    private SimpleExoPlayer player;
    /**
     * These three are filled by releasePlayer and fed back into the next player by
     * initializePlayer, so playback resumes where it stopped; they are not written to the Bundle,
     * so they last only as long as this instance.
     */
    private boolean playWhenReady = true;
    private int currentWindow = 0;
    private long playbackPosition = 0;
    private Activity activity;
    private MathView question;
    private MathView solution;
    private ImageView questionImage;
    private ImageView questionImage2;
    private ImageView questionImage3;
    private ImageView solution1;
    private ImageView solution2;
    private RecyclerView optionsRecycler;
    private LinearLayout videoLayout;
    private List<TestQuestionModel> currentQuestionList = new ArrayList<>();
    private ArrayList<TestQuestionSolutionModel> solutionModelArrayList = new ArrayList<>();
    /**
     * Index of questionsModel within currentQuestionList; it decides whether previous and next are
     * shown and which neighbour they open.
     */
    private int currentPosition = 0;
    private TextView next;
    private TextView previous;
    private TestQuestionModel questionsModel;
    private TestQuestionSolutionModel solutionModel;

    /**
     * The fragment keeps references to the caller's lists rather than copies. The no-argument
     * constructor leaves questionsModel and solutionModel null; a rebuilt fragment takes them and
     * the lists back from its saved state before SetUI reads them.
     */
    public TestFullSolutionFragment(TestQuestionModel questionsModel, TestQuestionSolutionModel solutionModel, List<TestQuestionModel> currentQuestionList, int currentPosition, ArrayList<TestQuestionSolutionModel> solutionModelArrayList) {
        this.fullscreen = false;
        this.questionsModel = questionsModel;
        this.solutionModel = solutionModel;
        this.currentQuestionList = currentQuestionList;
        this.currentPosition = currentPosition;
        this.solutionModelArrayList = solutionModelArrayList;
    }

    public TestFullSolutionFragment() {
        this.fullscreen = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Gson gson = new Gson();
        outState.putString("questionsModel", gson.toJson(questionsModel));
        outState.putString("solutionModel", gson.toJson(solutionModel));
        outState.putString("currentQuestionList", gson.toJson(currentQuestionList));
        outState.putInt("currentPosition", currentPosition);
        outState.putString("solutionModelArrayList", gson.toJson(solutionModelArrayList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restoring here, before the view exists, means the fields are set again by the time
        // onViewCreated calls SetUI.
        if (savedInstanceState != null) {
            Gson gson = new Gson();
            questionsModel = gson.fromJson(savedInstanceState.getString("questionsModel"), TestQuestionModel.class);
            solutionModel = gson.fromJson(savedInstanceState.getString("solutionModel"), TestQuestionSolutionModel.class);
            // The TypeToken carries the generic element type, which is erased at runtime, so Gson
            // builds TestQuestionModel elements instead of generic maps.
            currentQuestionList = gson.fromJson(savedInstanceState.getString("currentQuestionList"), new TypeToken<List<TestQuestionModel>>() {}.getType());
            currentPosition = savedInstanceState.getInt("currentPosition");
            solutionModelArrayList = gson.fromJson(savedInstanceState.getString("solutionModelArrayList"), new TypeToken<ArrayList<TestQuestionSolutionModel>>() {}.getType());
        }
        return inflater.inflate(R.layout.fragment_test_full_solution, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        this.videoLayout = v.findViewById(R.id.video_layout);
        this.question = v.findViewById(R.id.question_text);
        this.solution = v.findViewById(R.id.solution_text);
        this.optionsRecycler = v.findViewById(R.id.test_option_list);
        this.questionImage = v.findViewById(R.id.question_image);
        this.questionImage2 = v.findViewById(R.id.question_image2);
        this.questionImage3 = v.findViewById(R.id.question_image3);
        this.solution1 = v.findViewById(R.id.solutionImage1);
        this.solution2 = v.findViewById(R.id.solutionImage2);
        this.playerView = v.findViewById(R.id.video_view);
        this.linearLayout = v.findViewById(R.id.linearLayout);
        this.next = v.findViewById(R.id.next);
        this.previous = v.findViewById(R.id.previous);

        // Kept for later use by Glide, the data source factory, window flags and orientation
        // requests, all of which run after this point.
        this.activity = getLifecycleActivity();
        SetUI();
    }

    /**
     * Expects questionsModel, solutionModel and the solution video string to be non-null; a null
     * in any of them throws before the screen is filled.
     */
    void SetUI() {
        Timber.e(questionsModel.toString());
        this.question.setText(questionsModel.getQuestion());
        // A question image is shown only when its link is non-null; otherwise the view keeps
        // whatever visibility the layout gives it.
        if (questionsModel.getImageLink1() != null) {
            questionImage.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(questionsModel.getImageLink1()).into(this.questionImage);
        }
        if (questionsModel.getImageLink2() != null) {
            questionImage2.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(questionsModel.getImageLink2()).into(this.questionImage2);
        }
        if (questionsModel.getImageLink3() != null) {
            questionImage3.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(questionsModel.getImageLink3()).into(this.questionImage3);
        }
        // Solution images also need a non-empty link, so an empty string leaves the view as laid
        // out instead of handing Glide an empty load.
        if (solutionModel.getSolution_image_1() != null && !solutionModel.getSolution_image_1().isEmpty()) {
            Timber.e("Solution 1 Image Present");
            solution1.setVisibility(View.VISIBLE);
            // This image is cached on disk in every form but skips the memory cache, so each
            // display reads it from disk or the network.
            Glide.with(activity).load(solutionModel.getSolution_image_1()).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true).into(solution1);
        }

        if (solutionModel.getSolution_image_2() != null && !solutionModel.getSolution_image_2().isEmpty()) {
            Timber.e("Solution 2 Image Present");
            solution2.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(solutionModel.getSolution_image_2()).into(solution2);
        }

        // The stored answer is a comma-separated list of option numbers, e.g. "2,4" becomes [2, 4]
        // and goes to the adapter to mark the options. A value with spaces such as "2, 4", or an
        // empty string, makes parseInt throw NumberFormatException.
        String[] arr = questionsModel.getAnswer().split(",");
        List<Integer> userAnswer = new ArrayList<Integer>();
        for (int i = 0; i < arr.length; i++) {
            userAnswer.add(Integer.parseInt(arr[i]));
        }
        // The options are copied into a fresh list, so the adapter never holds the model's own
        // list.
        List<TestOptionModel> optionModels = new ArrayList<>();
        optionModels.addAll(questionsModel.getTestOptionModelArrayList());
        TestSeriesOptionsResultAdapter optionsResultAdapter = new TestSeriesOptionsResultAdapter(optionModels, getContext(), userAnswer);
        optionsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        optionsRecycler.setAdapter(optionsResultAdapter);
        solution.setText(solutionModel.getSolutionText());
        // An empty video string hides the whole video block; any other value builds and starts the
        // player through BindPlayPause.
        if (solutionModel.getSolutionVideo().isEmpty()) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
            BindPlayPause();
        }
        // Previous is hidden at index 0 and next at the last index, e.g. with five questions at
        // position 4 only previous shows. A GONE view takes no clicks, so the listeners below
        // never reach past either end of the list.
        if (currentPosition == 0) {
            previous.setVisibility(View.GONE);
        } else {
            previous.setVisibility(View.VISIBLE);
        }

        if (currentPosition == currentQuestionList.size() - 1) {
            next.setVisibility(View.GONE);
        } else {
            next.setVisibility(View.VISIBLE);
        }
        previous.setOnClickListener(v -> moveToPreviousQuestion());
        next.setOnClickListener(v -> moveToNextQuestion());
    }

    /**
     * Any player already held is released first, since BindPlayPause builds one just before
     * calling this. The player then buffers at least 60 s and at most 120 s of media, starts once
     * 2.5 s is loaded, and needs 5 s loaded to resume after a rebuffer, using 64 KiB allocation
     * blocks.
     */
    private void initializePlayer(String uri) {
        Timber.e("initializePlayer : " + uri);
        if (player != null) {
            player.release();
        }
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(getLifecycleActivity()).build();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getContext());

        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setAllocator(new DefaultAllocator(true, 65536))
                .setBufferDurationsMs(
                        60000,
                        120000,
                        2500,
                        5000)
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(false)
                .createDefaultLoadControl();

        player = new SimpleExoPlayer.Builder(getContext(), new DefaultRenderersFactory(getContext()),
                trackSelector, new DefaultMediaSourceFactory(getContext(), new DefaultExtractorsFactory()), loadControl, bandwidthMeter,
                new AnalyticsCollector(Clock.DEFAULT)).build();
        playerView.setPlayer(player);
        Uri rtspUri = Uri.parse(uri);

        MediaSource videoSource = buildMediaSource(rtspUri);
        // Play state and seek position are set before the source, and setMediaSource is told not
        // to reset the position, so the window and position saved by releasePlayer carry over; on
        // a first start they are 0 and 0.
        player.setPlayWhenReady(playWhenReady);
        player.seekTo(currentWindow, playbackPosition);
        player.setMediaSource(videoSource, false);
        player.prepare();
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    private MediaSource buildMediaSource(Uri uri) {
        // Builds a progressive source, meaning the URI is read as a single media file rather than
        // a segmented stream.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(activity, "exoplayer-codelab");
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri));
    }

    /**
     * Saves play state, window and position before releasing, then clears the field so onStart or
     * onResume knows it must build a new player.
     */
    private void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            playbackPosition = player.getCurrentPosition();
            currentWindow = player.getCurrentWindowIndex();
            player.release();
            player = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Below API 24 the player is released on pause and rebuilt in onResume; from 24 up, where
        // a paused fragment can stay visible in multi-window mode, release waits for onStop and
        // rebuild happens in onStart.
        if (Util.SDK_INT < 24) {
            releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        // Releases without clearing the field or saving position, since the instance is going
        // away.
        super.onDestroy();
        if (player != null) {
            player.release();
        }

    }

    /**
     * Undoes setLandscape2: restores the enter icon, clears the fullscreen system UI flags,
     * requests portrait and gives the player its fixed portrait height.
     */
    private void setPortrait2() {
        fullscreenButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_controls_fullscreen_enter));
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) playerView.getLayoutParams();
        params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params2.height = this.getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        playerView.setLayoutParams(params2);
        fullscreen = false;
    }

    /**
     * Looks up the fullscreen button inside the player view's controls and wires it to toggle
     * between the two fullscreen modes based on the fullscreen flag; the button starts hidden. The
     * default player built here is replaced at once by initializePlayer.
     */
    void BindPlayPause() {
        player = new SimpleExoPlayer.Builder(getContext()).build();
        fullscreenButton = playerView.findViewById(R.id.exo_fullscreen_icon);
        fullscreenButton.setVisibility(View.GONE);

        fullscreenButton.setOnClickListener(view -> {
            if (fullscreen) {
                setPortrait2();
            } else {
                setLandscape2();
            }
        });
        playerView.setPlayer(player);
        initializePlayer(solutionModel.getSolutionVideo());
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode, requests landscape, and lets
     * the player fill its parent with a fixed-height resize mode.
     */
    private void setLandscape2() {
        fullscreenButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.exo_icon_fullscreen_exit));
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) playerView.getLayoutParams();
        params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params2.height = LinearLayout.LayoutParams.MATCH_PARENT;
        playerView.setLayoutParams(params2);

        fullscreen = true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait();
        }
    }

    /**
     * Unlike setLandscape2, this stretches the outer layout to full height and leaves the system
     * bars and the player's own size as they are.
     */
    public void setLandscape() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        linearLayout.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        linearLayout.requestLayout();
    }

    /**
     * Sets the outer layout back to the fixed portrait height and requests portrait orientation.
     */
    public void setPortrait() {
        Timber.e("setPortrait");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int deviceHeight = displayMetrics.heightPixels;
        int deviceWidth = displayMetrics.widthPixels;
        linearLayout.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.potrairtsize2);
        linearLayout.requestLayout();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // On first start the player from BindPlayPause already exists, so this rebuilds only after
        // onStop released it, and only when there is a video to play.
        if (Util.SDK_INT >= 24 && player == null && !solutionModel.getSolutionVideo().isEmpty()) {
            initializePlayer(solutionModel.getSolutionVideo());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same rebuild for API levels below 24, where onPause is the release point.
        if (Util.SDK_INT < 24 && player == null && !solutionModel.getSolutionVideo().isEmpty()) {
            initializePlayer(solutionModel.getSolutionVideo());
        }
    }

    /**
     * Opens the question one index back, e.g. from position 3 the question at index 2. Its
     * solution is the first entry whose id equals that question's id, or null when none matches.
     * The new fragment replaces this one in the container and shares the same lists.
     */
    public void moveToPreviousQuestion() {
        TestQuestionModel moveQuestion = currentQuestionList.get(currentPosition - 1);
        TestQuestionSolutionModel moveSolutionModel = Iterables.tryFind(solutionModelArrayList,
                modelPredicate -> modelPredicate.getId().equals(moveQuestion.getQuestionId())).orNull();
        FragmentHelper.replaceFragment(getContext(), R.id.test_fragment_container, new TestFullSolutionFragment(moveQuestion, moveSolutionModel, currentQuestionList, currentPosition - 1, solutionModelArrayList), "FullSolutionFragment");
    }

    /**
     * Mirrors moveToPreviousQuestion one index forward, with the same solution lookup by id and
     * the same replacement in the container.
     */
    public void moveToNextQuestion() {
        TestQuestionModel moveQuestion = currentQuestionList.get(currentPosition + 1);
        TestQuestionSolutionModel moveSolutionModel = Iterables.tryFind(solutionModelArrayList,
                modelPredicate -> modelPredicate.getId().equals(moveQuestion.getQuestionId())).orNull();
        FragmentHelper.replaceFragment(getContext(), R.id.test_fragment_container, new TestFullSolutionFragment(moveQuestion, moveSolutionModel, currentQuestionList, currentPosition + 1, solutionModelArrayList), "FullSolutionFragment");
    }

}
