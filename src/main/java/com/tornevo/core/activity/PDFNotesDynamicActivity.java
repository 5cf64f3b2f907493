/*
 * Builds one tab per PDF-notes category on a ViewPager. onCreate first shows any list the view
 * model already holds. It then asks the view model for the list, passing this activity as the
 * listener. The answers come back through setCategory, setStudyMaterialUniqueCategory and
 * setLayoutForNoResult. The same uniqueCategories object is passed to every pager adapter built
 * here.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.core.R;
import com.tornevo.core.adapter.PDFNotesDynamicViewPagerAdapter;
import com.tornevo.core.listener.PDFNotesDynamicListener;
import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.PDFNotesDynamicViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * PDF notes, one tab per category: the cached categories show at once and the fetched ones
 * replace them. Unpaid notes are bought through showBottomPaymentDialog.
 */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity implements PDFNotesDynamicListener {

    /**
     * This list is cleared and refilled in place and never reassigned, so the object handed to the
     * adapters is the one that gets updated.
     */
    private final List<StudyMaterialUniqueCategoryData> uniqueCategories = new ArrayList<>();
    private TabLayout tabs;
    private ViewPager pager;
    private TextView noData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_notes_dynamic);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.pdf_notes_title);
        tabs = findViewById(R.id.pdf_notes_tabs);
        pager = findViewById(R.id.pdf_notes_pager);
        noData = findViewById(R.id.pdf_notes_no_data);

        PDFNotesDynamicViewModel viewModel = new ViewModelProvider(this).get(PDFNotesDynamicViewModel.class);
        List<PDFNotesDynamicDataModel> cached = viewModel.getAllPDFNotesDynamicList();
        // Cached categories are drawn at once so tabs appear before the network answer, and the
        // request below then rebuilds them.
        if (!AppUtil.isNullOrEmpty(cached)) setCategory(cached);
        viewModel.getPDFNotesDynamic(this, false);
    }

    @Override
    public void setCategory(List<PDFNotesDynamicDataModel> list) {
        // A null or empty list goes to setLayoutForNoResult, which hides the tabs only when no
        // adapter with pages is set yet, so an empty refresh keeps tabs already shown.
        if (AppUtil.isNullOrEmpty(list)) {
            setLayoutForNoResult(getString(R.string.no_data_available));
            return;
        }
        noData.setVisibility(View.GONE);
        tabs.setVisibility(View.VISIBLE);
        // Each call builds a fresh adapter, so a fetched list replaces every page drawn from the
        // cached one.
        pager.setAdapter(new PDFNotesDynamicViewPagerAdapter(this, getSupportFragmentManager(), list, uniqueCategories));
        tabs.setupWithViewPager(pager);
        // The pager adapter gives no page titles, so each tab is named after its category.
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) tab.setText(list.get(i).getCategory());
        }
    }

    @Override
    public void setStudyMaterialUniqueCategory(List<StudyMaterialUniqueCategoryData> list) {
        // Clearing first means a null list empties the shared list rather than leaving older
        // entries in it.
        uniqueCategories.clear();
        if (list != null) uniqueCategories.addAll(list);
    }

    /** The message replaces the tabs only while no category is shown. */
    @Override
    public void setLayoutForNoResult(String message) {
        super.setLayoutForNoResult(message);
        // Example: the cached list showed 3 tabs and the fetch then fails. getCount is 3, so only
        // the base handling runs and the tabs stay visible.
        if (pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            tabs.setVisibility(View.GONE);
            noData.setText(message);
            noData.setVisibility(View.VISIBLE);
        }
    }

    public void showBottomPaymentDialog(int itemId, int itemType, String title, String price) {
        StudyMaterialActivity.showPaymentDialog(this, itemId, itemType, title, price);
    }
}
