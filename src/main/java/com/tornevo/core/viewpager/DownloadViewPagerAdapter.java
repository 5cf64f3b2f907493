/*
 * Feeds a download screen's view pager with two tabs: downloaded videos at position 0 and PDFs at
 * position 1. Each page is a new fragment that shares the same NewDownloadListener. Tab titles
 * come from string resources through the activity.
 */
package com.tornevo.core.viewpager;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.fragment.NewDownloadPdfFragment;
import com.tornevo.core.fragment.NewDownloadVideoFragment;
import com.tornevo.core.listener.NewDownloadListener;

public class DownloadViewPagerAdapter extends FragmentStatePagerAdapter
{

    private Activity activity;
    private NewDownloadListener newDownloadListener;
    /**
     * Hold the fragment most recently created for each page by getItem.
     */
    private NewDownloadPdfFragment newDownloadPdfFragment;
    private NewDownloadVideoFragment newDownloadVideoFragment;

    public DownloadViewPagerAdapter(FragmentManager fm, Activity activity, NewDownloadListener newDownloadListener)
    {
        super(fm);
        this.newDownloadListener = newDownloadListener;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int i)
    {
        // Any index other than 1 gets a video fragment, so position 0 and any out-of-range index
        // behave the same.
        if (i == 0)
            return newDownloadVideoFragment = new NewDownloadVideoFragment(newDownloadListener);
        else if (i == 1)
            return newDownloadPdfFragment = new NewDownloadPdfFragment(newDownloadListener);
        else
            return newDownloadVideoFragment = new NewDownloadVideoFragment(newDownloadListener);
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        if (position == 0)
            return activity.getResources().getString(R.string.video);
        else if (position == 1)
            return activity.getResources().getString(R.string.pdfs);
        // Positions other than 0 and 1 fall back to the video title, matching getItem.
        return activity.getResources().getString(R.string.video);
    }

    @Override
    public int getCount()
    {
        // Fixed at two pages, so the pager only requests positions 0 and 1.
        return 2;
    }
}
