/*
 * Plays a live YouTube class in an embedded player, with the class's live chat beside it. onCreate
 * reads the title, class id and URL from the intent and hides the screen's own chat box, quiz and
 * report views. It closes the screen if no video id comes out of the URL, then starts the shared
 * chat and lets the shared view check decide whether the video plays. onStart and onStop add and
 * remove the user as a live viewer, and onDestroy stops the chat.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityLivePlayer1Binding;
import com.tornevo.core.firebase.FireBaseDatabaseManager;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;

/**
 * The first player of a live class on YouTube ("url"): the embedded YouTube player with the class's
 * live chat ("classid", "chat_status"). A class of a course plays only when the server allows it.
 */
public class LivePlayer1Activity extends CustomAppCompatActivity {

    private ActivityLivePlayer1Binding binding;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLivePlayer1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(title);
        binding.titleTv.setText(title);
        classId = getIntent().getStringExtra("classid");
        // Lays the user's email over the player as a watermark.
        binding.watermarkLayout.emailWatermark.setText(LoginManager.getInstance().getEmailId());
        // The chat is the included chat layout; the copies of its box beside the player stay hidden.
        for (View unused : new View[]{binding.bottomLayout, binding.commentBox, binding.send, binding.liveChatText,
                binding.liveQuiz.getRoot(), binding.liveQuizResult.getRoot(), binding.report}) {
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
        ExoLiveActivity.showChat(this, binding.chat.getRoot(), binding.chat.chatList, binding.chat.commentBox, binding.chat.send,
                binding.chat.pinnedLayout, classId, getIntent().getStringExtra("chat_status"));
        // The video is handed over as a callback, so it plays only when the check allows it for
        // the course ids and ytFlag; a missing ytFlag counts as 0.
        ExoLiveActivity.checkViewRestriction(this, getIntent().getStringExtra("courseID"), getIntent().getStringExtra("liveCourseID"),
                getIntent().getIntExtra("ytFlag", 0),
                () -> YoutubePlayerActivity.showVideo(this, R.id.youtube_player_view, videoId, null));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Live presence lasts only while the screen is visible and is skipped when there is no
        // class id.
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
