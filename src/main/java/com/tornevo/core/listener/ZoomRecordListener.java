package com.tornevo.core.listener;

/**
 * Marks the activity that lists Zoom recordings and upcoming sessions; its row adapters require
 * their host to be one.
 */
public interface ZoomRecordListener {
}
