package com.tornevo.core.listener;

import com.tornevo.core.model.AllRecordYoutubeClassModel;

/**
 * Free recorded classes hosted on Vimeo; a tapped class asks for its video links.
 */
public interface VimeoFreeRecordListener extends CommonListener {
    /**
     * The links are fetched for the class that was tapped; the result is handled by the
     * implementer.
     */
    void fetchVimeoUrls(AllRecordYoutubeClassModel allRecordYoutubeClassModel);
}
