/*
 * Puts the job-categories fragment into the container, under a toolbar that is set as the action
 * bar and titled with the job alerts text.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityJobAlertBinding;
import com.tornevo.core.fragment.JobsCategoryFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * Job alerts by category; a job's web page is added over them in the same container.
 */
public class JobAlertActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityJobAlertBinding binding = ActivityJobAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.maintoolbar);
        setTitle(R.string.job_alerts_title);
        // Only on a fresh start, so a recreated screen keeps the restored fragment instead of
        // going back to the categories.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, binding.cfFragmentContainer.getId(), new JobsCategoryFragment(), "JobsCategoryFragment");
        }
    }
}
