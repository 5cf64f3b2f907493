/*
 * Reads the QuizTitleModel extra and closes when it is missing. Otherwise it titles the screen and
 * places QuizMainFragment in quiz_container, giving the fragment that container id.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.QuizMainFragment;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.utils.FragmentHelper;

/**
 * Attempts the quiz of a recorded video ("quizTitleModel"); the quiz screens close this screen
 * when they are done.
 */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_quiz_attempt);
        QuizTitleModel quizTitleModel = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        if (quizTitleModel == null) {
            finish();
            return;
        }
        setTitle(quizTitleModel.getTitle());
        // Only on first creation, so a recreated screen keeps its restored quiz fragment rather
        // than starting the quiz over.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, R.id.quiz_container,
                    new QuizMainFragment(quizTitleModel, R.id.quiz_container, true), "QuizFragment");
        }
    }
}
