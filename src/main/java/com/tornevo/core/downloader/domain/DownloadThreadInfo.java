package com.tornevo.core.downloader.domain;

/**
 * The progress row of one thread of a download; downloadInfoId names the download it belongs to.
 */
public class DownloadThreadInfo {

	private String downloadInfoId;

	public String getDownloadInfoId() {
		return downloadInfoId;
	}

	public void setDownloadInfoId(String downloadInfoId) {
		this.downloadInfoId = downloadInfoId;
	}
}
