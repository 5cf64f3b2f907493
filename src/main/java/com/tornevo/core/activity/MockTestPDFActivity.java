/*
 * Shows the mock test papers screen: it inflates the layout by view binding, sets the heading from
 * a string resource and puts a MockTestPDFFragment into the container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityMockTestPDFBinding;
import com.tornevo.core.fragment.MockTestPDFFragment;

/**
 * The mock test papers to read as PDFs.
 */
public class MockTestPDFActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMockTestPDFBinding binding = ActivityMockTestPDFBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.testSeriesTitle.setText(getString(R.string.mock_test_papers));
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, so replacing it would throw that restored state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(binding.fragmentContainer.getId(), new MockTestPDFFragment()).commit();
        }
    }
}
