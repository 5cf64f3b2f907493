/*
 * Shows the store fragment in this screen's container, under a Books title.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityHomeStoreBinding;
import com.tornevo.core.fragment.StoreFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * The book store opened from the home screen: every product of the store.
 */
public class HomeStoreActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHomeStoreBinding binding = ActivityHomeStoreBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.books);
        // Only on a fresh start, so a recreated screen keeps its restored fragment rather than
        // getting a new store.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, binding.fragmentContainer.getId(), new StoreFragment(), "StoreFragment");
        }
    }
}
