/*
 * Callbacks a download reports through as it starts, waits, pauses, progresses, is removed,
 * succeeds or fails.
 */
package com.tornevo.core.downloader.callback;

import com.tornevo.core.downloader.exception.DownloadException;

public interface DownloadListener {

	void onStart();

	void onWaited();

	void onPaused();
	
	void onDownloading(long progress, long max);

	void onRemoved();

	void onDownloadSuccess();

	void onDownloadFailed(DownloadException e);
}
