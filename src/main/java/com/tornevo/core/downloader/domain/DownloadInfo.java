package com.tornevo.core.downloader.domain;

/**
 * One download as the download manager and its database know it, keyed by its string id.
 */
public class DownloadInfo {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
