/*
 * Shows a tab strip linked to a view pager whose pages come from DownloadViewPagerAdapter, and
 * opens on a chosen page. Once the view exists, the fragment hands itself to the adapter as the
 * NewDownloadListener. The tab strip is linked to the pager before the adapter is set, and the
 * starting page is selected last.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevo.core.databinding.FragmentNewDownloadBinding;
import com.tornevo.core.listener.NewDownloadListener;
import com.tornevo.core.viewpager.DownloadViewPagerAdapter;

public class NewDownloadFragment extends CustomFragment implements NewDownloadListener {

    private FragmentNewDownloadBinding binding;
    private Activity mainActivity;
    private NewDownloadFragment newDownloadFragment;
    private int tab;
    private DownloadViewPagerAdapter downloadViewPagerAdapter;

    public NewDownloadFragment() {
        this.tab = 0;
    }

    /**
     * tab is the page index chosen in onViewCreated; the no-argument constructor starts on page 0.
     */
    public NewDownloadFragment(int tab) {
        this.tab = tab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNewDownloadBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        newDownloadFragment = this;
        this.mainActivity = requireActivity();
        // Child fragment manager is used because the pager's pages are nested inside this
        // fragment.
        this.downloadViewPagerAdapter = new DownloadViewPagerAdapter(getChildFragmentManager(), mainActivity, newDownloadFragment);
        this.binding.tabLayout.setupWithViewPager(binding.viewPager);
        this.binding.viewPager.setAdapter(downloadViewPagerAdapter);
        // Keeps two pages on each side of the current one alive, so swiping between neighbouring
        // pages does not rebuild them.
        this.binding.viewPager.setOffscreenPageLimit(2);
        this.binding.viewPager.setCurrentItem(tab);
    }

}
