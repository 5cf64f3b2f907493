/*
 * Callback contract that takes download ids to resume, retry or pause, and a Fetch Download object
 * for removal.
 */
package com.tornevo.core.listener;

import com.tonyodev.fetch2.Download;

public interface ActionListener extends CommonListener {

    void onResumeDownload(int id);

    void onRetryDownload(int id);

    void onPauseDownload(int id);

    void onRemoveDownload(Download download);
}
