/*
 * Reads the title, quiz id and YouTube link from the intent, shows the video in the page's
 * container, and lets a class with a quiz fetch that quiz through VideoQuizViewModel. The view
 * model reports back through the VideoQuizListener methods: fetchingData toggles the please-wait
 * dialog, and setQuizTitleModel opens VideoQuizAttemptActivity with the fetched quiz.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.listener.VideoQuizListener;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

/**
 * Plays a recorded class of a paid course from its YouTube link ("youtube") under its title; a
 * class with a quiz ("quizTitleId") offers the quiz after the video.
 */
public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity implements VideoQuizListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_core_youtube_player2);
        String title = getIntent().getStringExtra("title");
        setSupportActionBar((Toolbar) findViewById(R.id.maintoolbar));
        // The same title names both the action bar and the heading above the video.
        setTitle(title);
        ((TextView) findViewById(R.id.video_title)).setText(title);

        String quizTitleId = getIntent().getStringExtra("quizTitleId");
        View attemptQuiz = findViewById(R.id.attempt_quiz);
        // An id of "0", like an empty or missing one, means no quiz, so the attempt button stays
        // as the layout sets it and gets no click handler.
        if (!AppUtil.isNullOrEmpty(quizTitleId) && !"0".equals(quizTitleId)) {
            // The view model is created only when a quiz exists, and each click asks for the quiz
            // again by its id.
            VideoQuizViewModel videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
            attemptQuiz.setVisibility(View.VISIBLE);
            attemptQuiz.setOnClickListener(v -> videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId));
        }

        String videoId = YoutubePlayerActivity.videoIdOf(getIntent().getStringExtra("youtube"));
        // The quiz button is already set up by now, but an empty video id toasts and finishes the
        // screen, so nothing plays.
        if (videoId.isEmpty()) {
            Toast.makeText(this, getString(R.string.video_not_available), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        YoutubePlayerActivity.showVideo(this, R.id.youtube_container, videoId, null);
    }

    @Override
    public void fetchingData(boolean value) {
        if (value) showPleaseWaitDialog();
        else dismissPleaseWaitDialog();
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        // The quiz travels whole as an intent extra, so QuizTitleModel has to be Parcelable or
        // Serializable.
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }
}
