/*
 * Gives a ViewPager one PDFNotesDynamicFragment per entry in models, each built from that entry's
 * category. As a FragmentStatePagerAdapter it can destroy fragments for pages out of view, keep
 * their saved state, and call getItem again when a page is needed.
 */
package com.tornevo.core.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tornevo.core.fragment.PDFNotesDynamicFragment;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public class PDFNotesDynamicViewPagerAdapter extends FragmentStatePagerAdapter {

    Context context;
    List<PDFNotesDynamicDataModel> models;
    List<StudyMaterialUniqueCategoryData> uniqueCategoryData;

    public PDFNotesDynamicViewPagerAdapter(Context context,
                                           FragmentManager fm,
                                           List<PDFNotesDynamicDataModel> models,
                                           List<StudyMaterialUniqueCategoryData> uniqueCategoryData) {
        super(fm);
        this.context = context;
        this.models = models;
        this.uniqueCategoryData = uniqueCategoryData;
    }

    @Override
    public int getCount() {
        // The page count follows the models list held by reference. Changes to it only show after
        // the pager is notified.
        return models.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on every call, keyed only by the category at this position.
        return new PDFNotesDynamicFragment(models.get(position).getCategory());
    }
}
