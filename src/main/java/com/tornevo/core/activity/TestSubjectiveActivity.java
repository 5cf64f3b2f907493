/*
 * Shows the test held as selected in TestSubjectiveViewModel: a header from its title, question
 * count, marks and time, and a ViewPager2 of tabs whose pages come from
 * TestSubjectiveViewPagerAdapter. Tabs and pager follow each other through two listeners, and
 * setPages rebuilds both, with or without a result page. A SharedPreferences listener and
 * setTabPosition, which is called through TestSubjectiveListener, both add the result tab when it
 * is needed while the screen is open.
 */
package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.R;
import com.tornevo.core.adapter.TestSubjectiveViewPagerAdapter;
import com.tornevo.core.databinding.ActivityTestSubjectiveBinding;
import com.tornevo.core.listener.TestSubjectiveListener;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

/**
 * A subjective test chosen on the test series screens: its question paper, the upload of the
 * answer script and, once one is submitted, its result, each a tab.
 */
public class TestSubjectiveActivity extends CustomAppCompatActivity implements TestSubjectiveListener {

    private ActivityTestSubjectiveBinding binding;
    private TestSubjectiveViewPagerAdapter adapter;
    private TestSubjectiveViewModel viewModel;
    /** The attempt the test series screen fetches may be saved after this screen opened. */
    private final SharedPreferences.OnSharedPreferenceChangeListener attemptSaved = (preferences, key) -> {
        // Any preference key change reaches here. The rebuild runs only while the pager has fewer
        // than three pages and a result exists, so later changes do nothing once the result page
        // is in place.
        if (adapter.getItemCount() < 3 && viewModel.getTestSubjectiveResult() != null) {
            // The current page is read before setPages swaps the adapter and tabs, then reapplied
            // so the user stays where they were.
            int position = binding.viewPager.getCurrentItem();
            setPages(true);
            setTabPosition(position);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTestSubjectiveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        TestSubjectiveModel test = viewModel.getSelectedTestSubjective();
        binding.name.setText(test.getTitle());
        binding.questions.setText(String.format("%s %s", test.getQuestions(), getString(R.string.questions)));
        binding.marks.setText(String.format("%s %s", test.getMarks(), getString(R.string.marks)));
        binding.minutes.setText(String.format("%s %s", test.getTime(), getString(R.string.mins)));
        // Each listener moves the other control only when it differs, which keeps the tab and
        // pager callbacks from calling each other again.
        binding.tabLayout.setOnTabSelectedListener(position -> {
            if (binding.viewPager.getCurrentItem() != position) binding.viewPager.setCurrentItem(position);
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (binding.tabLayout.getSelectedTabPosition() != position) binding.tabLayout.selectTab(position);
            }
        });
        setPages(viewModel.getTestSubjectiveResult() != null);
        // Registered after setPages because the listener reads the adapter. The matching removal
        // in onDestroy stops it from touching the views after the screen is gone.
        viewModel.getSharedPreferences().registerOnSharedPreferenceChangeListener(attemptSaved);
    }

    @Override
    protected void onDestroy() {
        viewModel.getSharedPreferences().unregisterOnSharedPreferenceChangeListener(attemptSaved);
        super.onDestroy();
    }

    /** The result tab is there only once an answer script has been submitted. */
    private void setPages(boolean showResult) {
        // Each call builds a new adapter. The tabs are cleared first so repeated calls do not pile
        // up tabs, and they are added in the order question paper, upload, result.
        adapter = new TestSubjectiveViewPagerAdapter(getSupportFragmentManager(), getLifecycle(), this, showResult);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.removeAllViews();
        binding.tabLayout.addTab(getString(R.string.question_paper));
        binding.tabLayout.addTab(getString(R.string.upload_answer));
        if (showResult) binding.tabLayout.addTab(getString(R.string.result));
    }

    /** Shows the tab; the result tab is added when it is asked for after an upload. */
    @Override
    public void setTabPosition(int position) {
        // For example, asking for position 2 while two pages exist first rebuilds with the result
        // page, then selects it in both the pager and the tabs.
        if (position >= adapter.getItemCount()) setPages(true);
        if (binding.viewPager.getCurrentItem() != position) binding.viewPager.setCurrentItem(position);
        if (binding.tabLayout.getSelectedTabPosition() != position) binding.tabLayout.selectTab(position);
    }
}
