package com.tornevo.core.listener;

/**
 * Counts a view of a recorded video; the int is the video's YouTube flag.
 */
public interface VideoRecordListener extends CommonListener {
    /**
     * ytFlag is passed on as it came with the record, so the view is counted against the right
     * host.
     */
    void updateVideoView(String videoId, int ytFlag);
}
