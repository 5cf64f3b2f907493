package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.QuizCategory;

/**
 * The daily quizzes by exam; a quiz opens over the list in the same container.
 */
public class DailyQuizActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // shown, and replacing it would drop an open quiz.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.dq_fragment_container, new QuizCategory()).commit();
        }
    }
}
