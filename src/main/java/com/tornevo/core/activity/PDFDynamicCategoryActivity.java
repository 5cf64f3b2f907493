/*
 * Shows the notes fragment for one category, titled with that category, and passes payment
 * requests on to the shared payment dialog of StudyMaterialActivity.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.PDFNotesDynamicFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * The PDF notes of the one category named by the "category" extra. Unpaid notes are bought
 * through showBottomPaymentDialog.
 */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_dynamic_category);
        setSupportActionBar(findViewById(R.id.toolbar));
        String category = getIntent().getStringExtra("category");
        // A missing extra becomes an empty string, so neither the title nor the fragment is given
        // null.
        if (category == null) category = "";
        setTitle(category);
        // This runs only on a fresh start, so after recreation the restored fragment is kept
        // instead of a new one being built.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, R.id.fragment_container, new PDFNotesDynamicFragment(category), "PDFNotesDynamicFragment");
        }
    }

    public void showBottomPaymentDialog(int itemId, int itemType, String title, String price) {
        StudyMaterialActivity.showPaymentDialog(this, itemId, itemType, title, price);
    }
}
