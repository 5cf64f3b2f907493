/*
 * Shows a finished exam special's title through data binding and turns the download button into a
 * watch button that opens YoutubePlayerActivity with the special's link and title.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ActivityEpSpecialWatchBinding;
import com.tornevo.core.model.ExamSpecialModel;

/**
 * A finished exam special class ("data"): its title, and the button that plays its YouTube video.
 */
public class EPSpecialWatchActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEpSpecialWatchBinding binding = ActivityEpSpecialWatchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Nothing loads on this screen, so the progress bar is hidden straight away.
        binding.progressBar.setVisibility(View.GONE);
        ExamSpecialModel special = (ExamSpecialModel) getIntent().getSerializableExtra("data");
        // Without the data extra there is nothing to show, so the screen closes.
        if (special == null) {
            finish();
            return;
        }
        setTitle(special.getTitle());
        binding.setTitle(special.getTitle());
        // Applies the bound title now instead of waiting for the next frame.
        binding.executePendingBindings();
        binding.btnDownload.setText(getString(R.string.watch_video));
        binding.btnDownload.setOnClickListener(v -> {
            Intent intent = new Intent(this, YoutubePlayerActivity.class);
            // The stored link goes to the player unchanged, as its videoId extra.
            intent.putExtra("videoId", special.getLink());
            intent.putExtra("title", special.getTitle());
            startActivity(intent);
        });
    }
}
