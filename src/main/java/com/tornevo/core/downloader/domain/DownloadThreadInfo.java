package com.tornevo.core.downloader.domain;

/**
 * The progress row of one thread of a download.
 */
public class DownloadThreadInfo {
}
