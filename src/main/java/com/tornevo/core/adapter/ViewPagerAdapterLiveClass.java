/*
 * Splits one list of live classes across three tabs: every class, exam "UPSC" and exam "Banking".
 * Callers refresh all three tabs through setupRecyclerView and setupSwipeRefresh. instantiateItem
 * overwrites the three fragment fields with the fragment the pager actually uses, so those calls
 * reach the fragments on screen rather than the ones built at field initialisation.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.fragment.FragmentLiveClassAllClasses;
import com.tornevo.core.fragment.FragmentLiveClassesBank;
import com.tornevo.core.fragment.FragmentLiveClassesList;
import com.tornevo.core.fragment.FragmentLiveClassesUpsc;
import com.tornevo.core.model.ModelLiveClassesData;

import java.util.ArrayList;

/**
 * Three fixed tabs whose fragments are created along with the adapter, or taken from the ones
 * the pager restores, and reused, so setupRecyclerView can push data into them directly.
 */
public class ViewPagerAdapterLiveClass extends FragmentStatePagerAdapter {
    /**
     * Its length sets getCount, so the pager asks only for positions 0 to 2 and getItem's null
     * default is not reached through it.
     */
    private String[] titles = {"All Classes", "UPSC", "Banking"};
    FragmentLiveClassAllClasses fragmentLiveClassAllClasses = new FragmentLiveClassAllClasses();
    FragmentLiveClassesUpsc fragmentLiveClassesUpsc = new FragmentLiveClassesUpsc();
    FragmentLiveClassesBank fragmentLiveClassesBank = new FragmentLiveClassesBank();
    /**
     * The list screen that setupSwipeRefresh passes on. setupRecyclerView takes its own instance
     * as an argument instead.
     */
    FragmentLiveClassesList fragmentLiveClassesList;


    public ViewPagerAdapterLiveClass(@NonNull FragmentManager fm, int behavior, FragmentLiveClassesList fragmentLiveClassesList) {
        super(fm, behavior);
        this.fragmentLiveClassesList = fragmentLiveClassesList;

    }

    public ViewPagerAdapterLiveClass(FragmentManager fm, FragmentLiveClassesList fragmentLiveClassesList) {
        super(fm);
        this.fragmentLiveClassesList = fragmentLiveClassesList;
    }


    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return fragmentLiveClassAllClasses;
            case 1:
                return fragmentLiveClassesUpsc;
            case 2:
                return fragmentLiveClassesBank;
            default:
                return null;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super returns the fragment the FragmentManager already holds for this position when
        // there is one. After a restore, that is not the instance created in the field
        // initialisers. The casts per position follow getItem's order.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        switch (position) {
            case 0:
                fragmentLiveClassAllClasses = (FragmentLiveClassAllClasses) fragment;
                break;
            case 1:
                fragmentLiveClassesUpsc = (FragmentLiveClassesUpsc) fragment;
                break;
            case 2:
                fragmentLiveClassesBank = (FragmentLiveClassesBank) fragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void setupRecyclerView(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList, FragmentLiveClassesList fragmentLiveClassesList) {
        // Every class shows in the All tab and again in its exam's tab. Example: exams UPSC,
        // Banking and Other give three rows in All, one in UPSC and one in Banking, and the Other
        // class appears only in All.
        fragmentLiveClassAllClasses.setRecyclerViewAllClasses(modelLiveClassesDataArrayList,fragmentLiveClassesList);
        fragmentLiveClassesUpsc.setRecyclerViewUpsc(getUpscModelData(modelLiveClassesDataArrayList),fragmentLiveClassesList);
        fragmentLiveClassesBank.setRecyclerViewBank(getBankingModelData(modelLiveClassesDataArrayList),fragmentLiveClassesList);
    }

    public void setupSwipeRefresh() {
        fragmentLiveClassAllClasses.setSwipeRefresh(fragmentLiveClassesList);
        fragmentLiveClassesUpsc.setSwipeRefresh(fragmentLiveClassesList);
        fragmentLiveClassesBank.setSwipeRefresh(fragmentLiveClassesList);
    }

    private ArrayList<ModelLiveClassesData> getUpscModelData(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList) {
        ArrayList<ModelLiveClassesData> list = new ArrayList<>();
        for (ModelLiveClassesData data : modelLiveClassesDataArrayList) {
            // The match is exact and case-sensitive, so "upsc" is left out, and a null exam throws
            // NullPointerException.
            if (data.getExam().equals("UPSC")){
                list.add(data);
            }
        }
        return list;
    }

    private ArrayList<ModelLiveClassesData> getBankingModelData(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList) {
        ArrayList<ModelLiveClassesData> list = new ArrayList<>();
        for (ModelLiveClassesData data : modelLiveClassesDataArrayList) {
            // Same rule as the UPSC filter: only the exact string "Banking" matches.
            if (data.getExam().equals("Banking")){
                list.add(data);
            }
        }
        return list;
    }
}
