/*
 * Sets the exam name as the title and hands the exam id and name, read from the intent, to
 * YoutubeClassFragment as arguments.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityFreeClassBinding;
import com.tornevo.core.fragment.YoutubeClassFragment;

/**
 * The free videos of one exam ("examid", "examName"), shown by YoutubeClassFragment.
 */
public class FreeCourseActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFreeClassBinding binding = ActivityFreeClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String examName = getIntent().getStringExtra("examName");
        setTitle(examName);
        // On recreation the restored fragment keeps the arguments it was given, so nothing is
        // rebuilt here.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // The exam id is passed on under the same key it arrived with.
            arguments.putString("examid", getIntent().getStringExtra("examid"));
            arguments.putString("examName", examName);
            YoutubeClassFragment fragment = new YoutubeClassFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment)
                    .commit();
        }
    }
}
