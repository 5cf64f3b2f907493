package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;

import com.tornevo.core.activity.SimpleExoPlayerActivity;
import com.tornevo.core.listener.ActionListener;
import com.tornevo.core.listener.NewDownloadItemListener;
import com.tornevo.core.model.SimpleExoPlayerBundle;
import com.tonyodev.fetch2.Download;

/**
 * The rows of the video downloads: the same rows as the PDF downloads, and a finished video plays
 * in the player from its saved file.
 */
public class NewDownloadVideoAdapter extends NewDownloadPdfAdapter {

    public NewDownloadVideoAdapter(Activity activity, ActionListener actionListener, NewDownloadItemListener itemListener) {
        super(activity, actionListener, itemListener);
    }

    /**
     * Only opening differs: the saved file and title go to the player. Rows, state handling and
     * the encrypt hand-off are inherited.
     */
    @Override
    protected void openFile(Download download, String title) {
        Intent intent = new Intent(activity, SimpleExoPlayerActivity.class);
        intent.putExtra("model", new SimpleExoPlayerBundle(download.getFile(), title));
        activity.startActivity(intent);
    }
}
