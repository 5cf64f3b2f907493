package com.tornevo.core.listener;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Request;

/**
 * Live classes hosted on Vimeo: fetchVimeoUrls asks for the stream links, setVideoLinks
 * receives them.
 */
public interface VimeoLiveListener extends CommonListener {
    void fetchVimeoUrls(LiveVideoModel liveVideoModel);

    /**
     * The same LiveVideoModel comes back, so the links can be matched to the class that asked for
     * them.
     */
    void setVideoLinks(LiveVideoModel liveVideoModel, Request request);
}
