package com.tornevo.core.listener;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.Request;

/**
 * Free live classes hosted on Vimeo: fetchVimeoUrls asks for the stream links, setVideoLinks
 * receives them.
 */
public interface VimeoFreeLiveListener extends CommonListener {
    void fetchVimeoUrls(FreeClassModel freeClassModel);

    /**
     * The same FreeClassModel comes back, so the links can be matched to the class that asked for
     * them.
     */
    void setVideoLinks(FreeClassModel freeClassModel, Request request);
}
