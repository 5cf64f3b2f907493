/*
 * Declares nothing of its own, so implementers provide only the inherited CommonListener
 * callbacks.
 */
package com.tornevo.core.listener;

public interface NewDownloadListener extends CommonListener {
}
