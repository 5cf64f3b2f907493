/*
 * Holds the audio class list; each AudioModel decrypts its own link on request, so this wrapper
 * holds the still-encrypted values.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/audio_class.
 */
public class AudioResponseModel {
    private int status;
    private String message;
    private List<AudioModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AudioModel> getData() {
        return data;
    }
}
