/*
 * Plays a live YouTube class in the screen's player frame. A live mark follows playback, and the
 * class's live chat runs beside the player. onCreate hides the custom player controls, closes the
 * screen when the URL yields no video id, and starts the shared chat. It then lets the shared view
 * check decide whether the video plays. onStart and onStop add and remove the user as a live
 * viewer, and onDestroy stops the chat.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubePlayer;
import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityLivePlayer2Binding;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

/**
 * The second player of a live class on YouTube ("url"): the YouTube player in the screen's player
 * frame, a live mark while it plays, and the class's live chat ("classid", "chat_status"). A class
 * of a course plays only when the server allows it.
 */
public class LivePlayer2Activity extends CustomAppCompatActivity {

    private ActivityLivePlayer2Binding binding;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLivePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(title);
        binding.titleTv.setText(title);
        classId = getIntent().getStringExtra("classid");
        // The embedded player brings its own controls.
        for (View unused : new View[]{binding.controller, binding.play, binding.pause, binding.seekBack, binding.seekFwd,
                binding.seekBar, binding.elapsed, binding.duration, binding.goLive, binding.liveIcon, binding.fullscreen,
                binding.exitFullscreen, binding.liveQuiz.getRoot(), binding.liveQuizResult.getRoot(), binding.report}) {
            // The live icon is hidden here and shown again only by the playback listener while the
            // video plays.
            unused.setVisibility(View.GONE);
        }

        String videoId = YoutubePlayerActivity.videoIdOf(getIntent().getStringExtra("url"));
        // An empty id means no video could be read from the URL; the screen closes with a toast
        // before the chat starts.
        if (videoId.isEmpty()) {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The chat starts whatever the view check decides; only the video waits for the check.
        ExoLiveActivity.showChat(this, binding.chat.getRoot(), binding.chat.chatList, binding.chat.commentBox, binding.chat.send,
                binding.chat.pinnedLayout, classId, getIntent().getStringExtra("chat_status"));
        // Playback is passed as a callback, so the player is set up only when the check allows it;
        // a missing ytFlag counts as 0.
        ExoLiveActivity.checkViewRestriction(this, getIntent().getStringExtra("courseID"), getIntent().getStringExtra("liveCourseID"),
                getIntent().getIntExtra("ytFlag", 0),
                () -> YoutubePlayerActivity.showVideo(this, R.id.player_view, videoId, new YouTubePlayer.PlaybackEventListener() {
                    @Override
                    public void onPlaying() {
                        binding.liveIcon.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPaused() {
                        binding.liveIcon.setVisibility(View.GONE);
                    }

                    @Override
                    public void onStopped() {
                        binding.liveIcon.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBuffering(boolean isBuffering) {
                    }

                    @Override
                    public void onSeekTo(int newPositionMillis) {
                    }
                }));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Live presence lasts only while the screen is visible: the user is added here and removed
        // in onStop, and both steps are skipped without a class id.
        if (!AppUtil.isNullOrEmpty(classId))
            FireBaseDatabaseManager.getInstance(this).setLiveUser(classId, LoginManager.getInstance().getUserId());
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (!AppUtil.isNullOrEmpty(classId))
            FireBaseDatabaseManager.getInstance(this).removeLiveUser(classId, LoginManager.getInstance().getUserId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the chat for the same class id that onCreate used.
        ExoLiveActivity.stopChat(this, classId);
    }
}
