/*
 * Binds the layout, sets the toolbar and title, and puts FeedFragment in the container under its
 * own tag.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityFeedBinding;
import com.tornevo.core.fragment.FeedFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * The general feed, not tied to a course.
 */
public class FeedActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFeedBinding binding = ActivityFeedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(R.string.feed_tab_title);
        // Skipped after recreation, when the fragment manager has already restored the fragment.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, binding.fragmentContainer.getId(), new FeedFragment(), FeedFragment.TAG);
        }
    }
}
