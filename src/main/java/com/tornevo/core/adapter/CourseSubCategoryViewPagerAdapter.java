/*
 * Feeds a tab pager with one fragment per subcategory of a category, always led by an All tab. The
 * constructors build the tab list once, and getItem, getCount and getPageTitle all read from it by
 * position. Each page gets a new fragment, and the Google Drive flag decides its kind.
 */
package com.tornevo.core.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.fragment.CourseSubCategoryFragment;
import com.tornevo.core.fragment.GDCourseSubCategoryFragment;
import com.tornevo.core.model.SubCategoryType;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryViewPagerAdapter extends FragmentStatePagerAdapter {
    FragmentManager fm;
    List < SubCategoryType > subCategoryType = new ArrayList<>();
    String category = "";
    Boolean isGoogleDrive;

    /**
     * A new All entry goes first. The first entry whose type is all, in any letter case, is
     * removed from the caller's own list, and the rest of that list is appended. Example: all,
     * Math, GK becomes All, Math, GK.
     */
    public CourseSubCategoryViewPagerAdapter(FragmentManager fm, List < SubCategoryType > subCategoryType, String category) {
        super(fm);
        this.fm = fm;
        SubCategoryType m = containsAll(subCategoryType);
        this.subCategoryType.add(new SubCategoryType("All"));
        if (m != null) {
            subCategoryType.remove(m);
        }
        this.subCategoryType.addAll(subCategoryType);
        this.category = category;
    }

    /**
     * Same as the first constructor, but it also stores the flag that getItem uses to choose the
     * fragment kind.
     */
    public CourseSubCategoryViewPagerAdapter(FragmentManager fm, List < SubCategoryType > subCategoryType, String category, Boolean isGoogleDrive) {
        super(fm);
        this.fm = fm;
        this.isGoogleDrive = isGoogleDrive;
        SubCategoryType m = containsAll(subCategoryType);
        this.subCategoryType.add(new SubCategoryType("All"));
        if (m != null) {
            subCategoryType.remove(m);
        }
        this.subCategoryType.addAll(subCategoryType);
        this.category = category;
    }

    /**
     * Returns the first entry whose type equals all ignoring case, or null if there is none. Every
     * type must be non-null, or equalsIgnoreCase is called on null and throws.
     */
    private SubCategoryType containsAll(@NonNull List < SubCategoryType > subCategoryType) {
        for (SubCategoryType subCategoryType1: subCategoryType) {
            if (subCategoryType1.getType().equalsIgnoreCase("all"))
                return subCategoryType1;
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // isGoogleDrive stays null when the three-argument constructor is used
        if (!Boolean.TRUE.equals(isGoogleDrive))
            fragment = new CourseSubCategoryFragment();
        else
            fragment = new GDCourseSubCategoryFragment();

        // The arguments for each page carry the category and that tab's type, which is All for the
        // first page.
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        bundle.putString("sub_category", subCategoryType.get(position).getType());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return subCategoryType.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return subCategoryType.get(position).getType();
    }

}
