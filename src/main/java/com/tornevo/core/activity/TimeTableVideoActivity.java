/*
 * Sets the toolbar as the action bar with the live classes title and the timetable heading, and
 * shows TimeTableVideoFragment in the content container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTimeTableBinding;
import com.tornevo.core.fragment.TimeTableVideoFragment;

/**
 * The timetable of live classes, shown by TimeTableVideoFragment.
 */
public class TimeTableVideoActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTimeTableBinding binding = ActivityTimeTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(getString(R.string.live_classes));
        binding.title.setText(getString(R.string.timetable));
        // Added only on first creation; after a recreation the fragment manager restores the
        // fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new TimeTableVideoFragment())
                    .commit();
        }
    }
}
