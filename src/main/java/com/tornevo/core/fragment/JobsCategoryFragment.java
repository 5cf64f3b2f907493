/*
 * Builds a tabbed pager of job notification lists, one page per category: vacancy (1), results (2)
 * and admit card (3). Each page is a JobNotificationFragment created for its category code and
 * added to a CustomPagerAdapter on the child fragment manager. The tab strip is linked to the
 * pager and takes its titles from the adapter. The created pages are remembered so they can be
 * detached when this fragment is destroyed.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CustomPagerAdapter;
import com.tornevo.core.databinding.FragmentJobsCategoryBinding;
import com.tornevo.core.model.QuizExam;

import java.util.ArrayList;
import java.util.List;

public class JobsCategoryFragment extends CustomFragment {

    private FragmentJobsCategoryBinding binding;

    /**
     * Records every page created in setPager so onDestroy can detach each one.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<QuizExam> jobsCategory = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentJobsCategoryBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.jobsHeading.setText("Job Alerts");
        // onViewCreated can run again when the view is rebuilt while this instance and its lists
        // remain. Clearing the list stops the three categories from being added a second time.
        jobsCategory.clear();
        // QuizExam is used here as a pair of a tab title (getExam) and a category code
        // (getCategory), which the page uses when it requests notifications.
        jobsCategory.add(new QuizExam(context.getResources().getString(R.string.vacancy), 1));
        jobsCategory.add(new QuizExam(context.getResources().getString(R.string.results_), 2));
        jobsCategory.add(new QuizExam(context.getResources().getString(R.string.admit_card), 3));
        // The link is made before the adapter exists. The tabs are filled from the adapter's page
        // titles once setPager assigns it to the pager.
        binding.jobsTabs.setupWithViewPager(binding.jobsPager);
        setPager(jobsCategory);
    }

    private void setPager(List<QuizExam> jobsCategory) {
        CustomPagerAdapter adapter = new CustomPagerAdapter(getChildFragmentManager());
        for (QuizExam q : jobsCategory) {
            JobNotificationFragment jobNotificationFragment= JobNotificationFragment.newInstance(q.getCategory());
            adapter.addFragment(jobNotificationFragment, q.getExam());
            fragmentList.add(jobNotificationFragment);
        }
        // With a single category the tab strip is hidden, because there is nothing to switch
        // between.
        if(jobsCategory.size() == 1)
            binding.jobsTabs.setVisibility(View.GONE);
        else
            binding.jobsTabs.setVisibility(View.VISIBLE);

        // The off-screen limit equals the page count, so every page stays alive. With three pages,
        // a limit of 3 covers the other two pages from any position.
        binding.jobsPager.setOffscreenPageLimit(jobsCategory.size());
        binding.jobsPager.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each page is detached in its own transaction. commitAllowingStateLoss is used because
        // this runs during destruction, possibly after the state has been saved, when a plain
        // commit would throw.
        for (Fragment fragment : fragmentList) {
            final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.detach(fragment);
            ft.commitAllowingStateLoss();
        }
    }
}
