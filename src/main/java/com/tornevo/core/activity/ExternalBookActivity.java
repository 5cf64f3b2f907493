/*
 * Sets up the toolbar and title, then adds ExternalBookFragment to the container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.ExternalBookFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * Books kept outside the app, opened by their links.
 */
public class ExternalBookActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_book);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.external_books_title);
        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // added only on a fresh start; adding it every time would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, R.id.fragment_container, new ExternalBookFragment(), "ExternalBookFragment");
        }
    }
}
