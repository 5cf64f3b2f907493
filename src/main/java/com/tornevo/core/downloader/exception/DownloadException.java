package com.tornevo.core.downloader.exception;

/**
 * Why a download failed, as handed to DownloadListener.onDownloadFailed.
 */
public class DownloadException extends Exception {

	/**
	 * Keeps the underlying failure as the cause, with its stack trace.
	 */
	public DownloadException(String message, Throwable cause) {
		super(message, cause);
	}
}
