/*
 * Operations for starting, pausing, resuming and removing downloads, one at a time or all at once,
 * and for looking them up by id or by finished or unfinished state.
 */
package com.tornevo.core.downloader.callback;

import com.tornevo.core.downloader.db.DownloadDBController;
import com.tornevo.core.downloader.domain.DownloadInfo;

import java.util.List;

public interface DownloadManager {

	void download(DownloadInfo info);

	void pause(DownloadInfo info);

	void resume(DownloadInfo info);

	void remove(DownloadInfo info);

	void pauseAll();

	void resumeAll();

	void destroy();

	List<DownloadInfo> findAllDownloaded();

	List<DownloadInfo> findAllDownloading();

	DownloadInfo getDownloadById(String id);

	DownloadDBController getDownloadDBController();

}
