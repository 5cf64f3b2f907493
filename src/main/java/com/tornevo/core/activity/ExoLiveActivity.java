/*
 * Sets up a player screen for the stream URL from the intent and hides the quiz, report and other
 * widgets of the layout it does not use. It then shows the chat and asks checkViewRestriction
 * whether playback may start. Playback starts only through play(), which is passed as the
 * callback, so the player exists only after the check passes; the lifecycle methods therefore
 * null-check it. Chat presence is registered in onStart and removed in onStop. The static helpers
 * keep no state and take the activity and views as arguments, so other activities in the package
 * can call them.
 */
package com.tornevo.core.activity;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveChatAdapter;
import com.tornevo.core.databinding.ActivityExoLiveBinding;
import com.tornevo.core.databinding.PinnedMessageItemBinding;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.model.LiveUserModel;
import com.tornevo.core.model.PostWatchVideoResponse;
import com.tornevo.core.model.VideoRestrictionResponseModel;
import com.tornevo.core.retrofit.RetrofitClient;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.quality_selection.QualitySelectionDropDown;
import com.tornevo.core.viewmodel.YoutubePlayerLiveViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Plays a live (or premiered) class stream ("url") in ExoPlayer with its live chat. Classes of a
 * course ("courseID", "liveCourseID", "ytFlag") play only when the server allows this user to
 * watch them, and the watch is recorded; the track quality can be chosen when
 * "qualitySelectionEnabled".
 */
public class ExoLiveActivity extends CustomAppCompatActivity {

    private ActivityExoLiveBinding binding;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private boolean qualitySelectionEnabled;
    /**
     * Set the first time the quality dropdown is built, so later track changes do not build it
     * again.
     */
    private boolean qualitiesShown;
    private boolean seekable;
    private String url;
    private String chatId;
    /**
     * Holds the result of showChat. setFullscreen restores the chat only when this is true, so a
     * hidden chat stays hidden.
     */
    private boolean chatShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExoLiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(title);
        url = getIntent().getStringExtra("url");
        chatId = getIntent().getStringExtra("chatID");
        qualitySelectionEnabled = getIntent().getBooleanExtra("qualitySelectionEnabled", false);
        // Only the exact string "1" enables seeking; a missing extra or any other value disables
        // it.
        seekable = "1".equals(getIntent().getStringExtra("isVideoSeekable"));

        binding.titleTv.setText(title);
        binding.courseTitle.setVisibility(View.GONE);
        binding.videoTitle.setVisibility(View.GONE);
        String image = getIntent().getStringExtra("image");
        if (AppUtil.isNullOrEmpty(image)) binding.courseImage.setVisibility(View.GONE);
        else Glide.with(this).load(image).into(binding.courseImage);
        binding.watermarkLayout.emailWatermark.setText(LoginManager.getInstance().getEmailId());
        // These widgets stay hidden. Of them, live and goLive are shown again later by
        // onPlaybackStateChanged.
        for (View unused : new View[]{binding.liveQuiz.getRoot(), binding.liveQuizResult.getRoot(),
                binding.overlayChat.getRoot(), binding.report, binding.selectTracks, binding.viewDetails,
                binding.specialClassContainer, binding.exitFullscreen, binding.live, binding.goLive}) {
            unused.setVisibility(View.GONE);
        }
        binding.qualitySelection.setVisibility(View.GONE);
        binding.goLive.setOnClickListener(v -> {
            // For a live window the default position is the live edge, so this jumps back to live.
            if (player != null) player.seekToDefaultPosition();
        });
        binding.fullscreen.setOnClickListener(v -> setFullscreen(true));
        binding.exitFullscreen.setOnClickListener(v -> setFullscreen(false));

        // This check comes before the chat and the server check, so an empty URL closes the screen
        // without starting either.
        if (AppUtil.isNullOrEmpty(url)) {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        chatShown = showChat(this, binding.chat.getRoot(), binding.chat.chatList, binding.chat.commentBox, binding.chat.send,
                binding.chat.pinnedLayout, chatId, getIntent().getStringExtra("chat_status"));
        // A missing ytFlag is sent as 0. Every refusal path finishes the activity instead of
        // calling play.
        checkViewRestriction(this, getIntent().getStringExtra("courseID"), getIntent().getStringExtra("liveCourseID"),
                getIntent().getIntExtra("ytFlag", 0), this::play);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Presence is registered only when there is a chat id, and onStop removes it under the
        // same condition.
        if (!AppUtil.isNullOrEmpty(chatId))
            FireBaseDatabaseManager.getInstance(this).setLiveUser(chatId, LoginManager.getInstance().getUserId());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Playback pauses while the screen is not visible and resumes in onResume. Before the
        // restriction check passes, the player is null and both calls are skipped.
        if (player != null) player.setPlayWhenReady(false);
        if (!AppUtil.isNullOrEmpty(chatId))
            FireBaseDatabaseManager.getInstance(this).removeLiveUser(chatId, LoginManager.getInstance().getUserId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // The field is nulled after release so the null checks in the lifecycle methods and
            // the listener treat the player as gone.
            player.release();
            player = null;
        }
        // stopChat returns at once for an empty chat id.
        stopChat(this, chatId);
    }

    private void play() {
        // The selector is kept in a field because QualitySelectionDropDown is handed it when the
        // tracks arrive.
        trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        binding.simpleExoPlayerView.setPlayer(player);
        // The fast-forward and rewind buttons appear only for seekable streams.
        binding.simpleExoPlayerView.setShowFastForwardButton(seekable);
        binding.simpleExoPlayerView.setShowRewindButton(seekable);
        player.addListener(new Player.Listener() {
            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                // The qualities are offered once, for the first tracks the stream maps.
                if (qualitySelectionEnabled && !qualitiesShown && QualitySelectionDropDown.willHaveContent(trackSelector)) {
                    qualitiesShown = true;
                    QualitySelectionDropDown.initializeSpinner(trackSelector, ExoLiveActivity.this);
                    binding.qualitySelection.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // isCurrentWindowLive is false until a live window is loaded. Go-live also needs
                // seekable: a live stream that is not seekable shows the live badge but hides the
                // go-live button.
                boolean live = player != null && player.isCurrentWindowLive();
                binding.live.setVisibility(live ? View.VISIBLE : View.GONE);
                binding.goLive.setVisibility(live && seekable ? View.VISIBLE : View.GONE);
            }
        });
        player.setMediaSource(AppUtil.buildMediaSource(this, Uri.parse(url)));
        player.prepare();
        // Playback begins as soon as enough of the prepared stream is buffered.
        player.setPlayWhenReady(true);
    }

    /** Landscape with only the player, or back to portrait with the chat. */
    private void setFullscreen(boolean fullscreen) {
        // Sensor landscape allows either landscape side.
        setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        binding.fullscreen.setVisibility(fullscreen ? View.GONE : View.VISIBLE);
        binding.exitFullscreen.setVisibility(fullscreen ? View.VISIBLE : View.GONE);
        // All views other than the player share one visibility value.
        int others = fullscreen ? View.GONE : View.VISIBLE;
        binding.toolbar.getRoot().setVisibility(others);
        binding.titleTv.setVisibility(others);
        binding.lowerLayout.setVisibility(others);
        if (chatShown) binding.chat.getRoot().setVisibility(others);
    }

    /**
     * Shows the chat of a class: its last messages, the pinned message and the box to post one.
     * chatStatus "1" is the open chat, "2" shows the user only his own messages; any other value,
     * or no class id, hides the chat. Tells whether the chat is shown.
     */
    static boolean showChat(AppCompatActivity activity, View chatLayout, RecyclerView chatList, EditText commentBox,
                         View send, PinnedMessageItemBinding pinned, String classId, String chatStatus) {
        // The pinned message starts hidden; only the observer below shows it, and only for a
        // non-null message.
        pinned.getRoot().setVisibility(View.GONE);
        // For example, class "abc" with status "3" hides the chat and returns false, while status
        // "1" or "2" shows it.
        if (AppUtil.isNullOrEmpty(classId) || !("1".equals(chatStatus) || "2".equals(chatStatus))) {
            chatLayout.setVisibility(View.GONE);
            return false;
        }
        chatLayout.setVisibility(View.VISIBLE);
        LoginManager user = LoginManager.getInstance();
        // The adapter starts empty and the live chat observer fills it.
        LiveChatAdapter adapter = new LiveChatAdapter(activity, new ArrayList<>());
        chatList.setLayoutManager(new LinearLayoutManager(activity));
        chatList.setAdapter(adapter);
        // The view model is scoped to the activity, so repeated calls from the same activity share
        // one instance. The observers stop when the activity is destroyed.
        YoutubePlayerLiveViewModel viewModel = new ViewModelProvider(activity).get(YoutubePlayerLiveViewModel.class);
        viewModel.getLiveChatData(classId, chatStatus, user.getUserId()).observe(activity, messages -> {
            if (messages == null) return;
            adapter.updateData(messages);
            // Scrolls to the newest message. The scroll is skipped for an empty list, where size
            // minus one would be -1.
            if (!messages.isEmpty()) chatList.scrollToPosition(messages.size() - 1);
        });
        viewModel.getPinnedMessages(classId).observe(activity, message -> {
            pinned.getRoot().setVisibility(message == null ? View.GONE : View.VISIBLE);
            if (message != null) {
                pinned.name.setText(message.getUserName());
                pinned.comment.setText(message.getUserComment());
                pinned.time.setText(message.getUserTime());
            }
        });
        send.setOnClickListener(v -> {
            String comment = commentBox.getText().toString().trim();
            // A blank or whitespace-only comment is ignored.
            if (comment.isEmpty()) return;
            long now = System.currentTimeMillis();
            // The clock time uses the device locale in 12-hour form, so 14:05 becomes "02:05 PM".
            // The message stores both this text and the raw millis.
            String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(now));
            FireBaseDatabaseManager.getInstance(activity).pushToAllLiveData(
                    new LiveUserModel(user.getUserId(), user.getName(), comment, time, "0", now), classId);
            // The box is cleared and the keyboard hidden only after the push has been issued.
            commentBox.setText("");
            AppUtil.hideKeyboard(activity);
        });
        return true;
    }

    /** Detaches the chat and pinned-message listeners of the class. */
    static void stopChat(AppCompatActivity activity, String classId) {
        // Without a class id no listeners were attached, so there is nothing to remove.
        if (AppUtil.isNullOrEmpty(classId)) return;
        FireBaseDatabaseManager.getInstance(activity).removeYoutubeChatListener(classId);
        FireBaseDatabaseManager.getInstance(activity).removePinnedMessageListener(classId);
    }

    /**
     * A class of a course plays only when the server lets this user watch it (status 200); the
     * watch is then recorded. Otherwise the server's message is shown and the screen closes. A
     * class of no course (free classes) plays at once.
     */
    static void checkViewRestriction(CustomAppCompatActivity activity, String courseId, String liveCourseId, int ytFlag, Runnable play) {
        // Without a course id there is no server check and no watch record.
        if (AppUtil.isNullOrEmpty(courseId)) {
            play.run();
            return;
        }
        String userId = LoginManager.getInstance().getUserId();
        String flag = String.valueOf(ytFlag);
        // Being offline also refuses, which closes the screen.
        if (!AppUtil.isNetworkAvailable(activity)) {
            refuse(activity, activity.getString(R.string.no_internet_connection));
            return;
        }
        activity.showPleaseWaitDialog();
        RetrofitClient.getInstance().getApi().getVideoViewRestrictions(userId, courseId, liveCourseId, flag).enqueue(new Callback<VideoRestrictionResponseModel>() {
            @Override
            public void onResponse(Call<VideoRestrictionResponseModel> call, Response<VideoRestrictionResponseModel> response) {
                activity.dismissPleaseWaitDialog();
                // The screen may have finished while the request was pending; in that case nothing
                // is played or shown.
                if (activity.isFinishing()) return;
                // A 401 answer logs the user out instead of refusing.
                if (response.code() == 401) {
                    activity.logout();
                } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 200) {
                    // The watch is recorded before playback starts. Its outcome is only logged, so
                    // a failed record does not stop playback.
                    postWatch(userId, courseId, liveCourseId, flag);
                    play.run();
                } else {
                    String message = response.body() == null ? null : response.body().getMessage();
                    refuse(activity, AppUtil.isNullOrEmpty(message) ? activity.getString(R.string.video_not_available) : message);
                }
            }

            @Override
            public void onFailure(Call<VideoRestrictionResponseModel> call, Throwable t) {
                Timber.e(t, "getVideoViewRestrictions");
                activity.dismissPleaseWaitDialog();
                // A transport failure also closes the screen.
                refuse(activity, activity.getString(R.string.server_not_responding));
            }
        });
    }

    private static void postWatch(String userId, String courseId, String liveCourseId, String ytFlag) {
        RetrofitClient.getInstance().getApi().postWatchVideo(userId, courseId, liveCourseId, ytFlag).enqueue(new Callback<PostWatchVideoResponse>() {
            @Override
            public void onResponse(Call<PostWatchVideoResponse> call, Response<PostWatchVideoResponse> response) {
                Timber.e("postWatchVideo Code :%s", response.code());
            }

            @Override
            public void onFailure(Call<PostWatchVideoResponse> call, Throwable t) {
                Timber.e(t, "postWatchVideo");
            }
        });
    }

    private static void refuse(CustomAppCompatActivity activity, String message) {
        // The long toast stays visible after finish closes the screen.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
