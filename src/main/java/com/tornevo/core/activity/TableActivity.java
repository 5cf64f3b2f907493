/*
 * Shows the timetable: the binding supplies the title text and the container, and TableFragment
 * fills that container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityTableBinding;
import com.tornevo.core.fragment.TableFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * The timetable PDFs.
 */
public class TableActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTableBinding binding = ActivityTableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.timetable);
        // Only on a fresh start; after recreation the restored fragment is already in the
        // container, and replacing it would drop its state.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, binding.fragmentContainer.getId(), new TableFragment(), "TableFragment");
        }
    }
}
