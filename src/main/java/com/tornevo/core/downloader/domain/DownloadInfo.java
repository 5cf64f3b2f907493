package com.tornevo.core.downloader.domain;

/**
 * One download as the download manager and its database know it.
 */
public class DownloadInfo {
}
