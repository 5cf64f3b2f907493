package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.fragment.DoubtExpandedFragment;
import com.tornevo.core.fragment.DoubtFragment;
import com.tornevo.core.utils.FragmentHelper;

/**
 * Doubts: everyone's, or only the user's own when "isMyDoubt" is set. An image picked for a doubt
 * or an answer is handed to the doubt screen on top.
 */
public class DoubtActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt);
        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.doubts_title);
        // On recreation the fragment manager restores the doubt screen, so it is added only once.
        if (savedInstanceState == null) {
            FragmentHelper.replaceFragment(this, R.id.content,
                    new DoubtFragment(getIntent().getBooleanExtra("isMyDoubt", false)), DoubtFragment.TAG);
        }
    }

    /** The doubt screens start the image picker from this activity, so its answer arrives here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, cancelled picks and answers without an image are ignored.
        if (requestCode != DoubtFragment.PICK_IMAGE_REQUEST || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Only the doubt screen now in the container gets the image; any other fragment there
        // drops it.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.content);
        if (shown instanceof DoubtExpandedFragment) {
            ((DoubtExpandedFragment) shown).onUriUpdate(data.getData(), this);
        } else if (shown instanceof DoubtFragment) {
            ((DoubtFragment) shown).onUriUpdate(data.getData(), this);
        }
    }
}
