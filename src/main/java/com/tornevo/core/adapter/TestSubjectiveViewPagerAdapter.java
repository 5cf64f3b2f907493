/*
 * Supplies the pages of a ViewPager2: download at position 0, upload at 1 and, when showResult is
 * set, result at 2. The constructor casts the activity to TestSubjectiveListener, so the activity
 * must implement it or construction throws ClassCastException. Each page gets that listener.
 * createFragment stores the fragment it builds in a field so callers can reach it through the
 * getters. A getter returns null until its page has been created, and after the pager recreates a
 * page it returns the newest instance.
 */
package com.tornevo.core.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornevo.core.fragment.TestSubjectiveDownloadFragment;
import com.tornevo.core.fragment.TestSubjectiveResultFragment;
import com.tornevo.core.fragment.TestSubjectiveUploadFragment;
import com.tornevo.core.listener.TestSubjectiveListener;

public class TestSubjectiveViewPagerAdapter extends FragmentStateAdapter {

    private TestSubjectiveDownloadFragment testSubjectiveDownloadFragment;
    private TestSubjectiveUploadFragment testSubjectiveUploadFragment;
    private TestSubjectiveResultFragment testSubjectiveResultFragment;

    private Activity activity;
    private TestSubjectiveListener testSubjectiveListener;

    /**
     * Fixed at construction; it decides whether the result page exists.
     */
    private boolean showResult;

    public TestSubjectiveViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, Activity activity, boolean showResult) {
        super(fragmentManager, lifecycle);
        this.activity = activity;
        this.testSubjectiveListener = (TestSubjectiveListener) activity;
        this.showResult = showResult;
    }

    /**
     * Null until the pager has asked for position 0.
     */
    public TestSubjectiveDownloadFragment getTestSubjectiveDownloadFragment() {
        return testSubjectiveDownloadFragment;
    }

    public TestSubjectiveUploadFragment getTestSubjectiveUploadFragment() {
        return testSubjectiveUploadFragment;
    }

    public TestSubjectiveResultFragment getTestSubjectiveResultFragment() { return testSubjectiveResultFragment; }

    @Override
    public Fragment createFragment(int position) {

        // The field is overwritten each time the pager rebuilds this page.
        if (position == 0) {
            testSubjectiveDownloadFragment = new TestSubjectiveDownloadFragment(testSubjectiveListener);
            return testSubjectiveDownloadFragment;
        }

        if (position == 1) {
            testSubjectiveUploadFragment = new TestSubjectiveUploadFragment(testSubjectiveListener);
            return testSubjectiveUploadFragment;
        }
        if (position == 2) {
            testSubjectiveResultFragment = new TestSubjectiveResultFragment(testSubjectiveListener);
            return testSubjectiveResultFragment;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Two pages without results and three with them, so position 2 is only requested when
        // showResult is true.
        return showResult ? 3 : 2;
    }

}
