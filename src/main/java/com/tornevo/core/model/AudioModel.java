package com.tornevo.core.model;

import com.tornevo.core.utils.JavaAESCipher;

/**
 * One audio class. The back end sends its download link encrypted with JavaAESCipher.
 */
public class AudioModel {
    private String id;
    private String title;
    private String dateAndTime;
    /**
     * This holds the encrypted form; use getDecryptedDownloadLink for playback.
     */
    private String downloadLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    /**
     * The playable link: downloadLink decrypted, or "" when it cannot be decrypted.
     */
    public String getDecryptedDownloadLink() {
        // The link is decrypted again on every call, since the result is not kept.
        return JavaAESCipher.decrypt(downloadLink);
    }
}
