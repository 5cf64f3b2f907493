/*
 * Hosts the syllabus list under the syllabus title. The fragment is placed only on a fresh start,
 * because after recreation the fragment manager brings back the one already shown.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.fragment.SyllabusFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * The syllabus PDFs.
 */
public class SyllabusActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_syllabus);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.syllabus_title);
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, R.id.fragment_container, new SyllabusFragment(), "SyllabusFragment");
        }
    }
}
