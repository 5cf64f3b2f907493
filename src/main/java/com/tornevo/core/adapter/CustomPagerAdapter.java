package com.tornevo.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tabbed screen: each page is a fragment with its tab title, shown in the order they
 * were added.
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public CustomPagerAdapter(@NonNull FragmentManager fragmentManager) {
        // Every page is resumed with the screen, as the pages load their data when they resume.
        super(fragmentManager);
    }

    /**
     * Fragments and titles are added together, so the same index holds a page and its title.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title at a position always belongs to the fragment at that position.
        return titles.get(position);
    }
}
