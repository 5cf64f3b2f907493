package com.tornevo.core.model;

/**
 * The player configuration of a Vimeo video.
 */
public class VimeoVideoRequestResponse {
    /**
     * Only the request part is read; Gson ignores the other keys.
     */
    private Request request;

    public Request getRequest() {
        return request;
    }
}
