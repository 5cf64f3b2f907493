/*
 * Declares storage operations for download records and their per-thread records: listing
 * in-progress and finished downloads, lookup by id, pausing all, saving and deleting.
 */
package com.tornevo.core.downloader.db;

import com.tornevo.core.downloader.domain.DownloadInfo;
import com.tornevo.core.downloader.domain.DownloadThreadInfo;

import java.util.List;

public interface DownloadDBController {
	List<DownloadInfo> findAllDownloading();

	List<DownloadInfo> findAllDownloaded();

	DownloadInfo findDownloadedInfoById(String vid);

	void pauseAllDownloading();

	void createOrUpdate(DownloadInfo downloadInfo);

	void createOrUpdate(DownloadThreadInfo threadInfo);

	void delete(DownloadThreadInfo threadInfo);

	void delete(DownloadInfo downloadInfo);

}
