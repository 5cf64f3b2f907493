/*
 * Binds the layout, sets the title and places FreeCourseBottomFragment in the content container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityFreeClassBinding;
import com.tornevo.core.fragment.FreeCourseBottomFragment;

/**
 * The free classes: the exams that have free videos, grouped by exam category
 * (FreeCourseBottomFragment).
 */
public class FreeClassActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityFreeClassBinding binding = ActivityFreeClassBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getString(R.string.free_courses));
        // The fragment is created only on a fresh start; after recreation the restored fragment is
        // kept instead of being replaced by a new one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, new FreeCourseBottomFragment())
                    .commit();
        }
    }
}
