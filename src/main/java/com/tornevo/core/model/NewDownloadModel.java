package com.tornevo.core.model;

/**
 * A file in the download lists. encryption "0" means the finished file is still to be encrypted.
 */
public class NewDownloadModel {
    private String id;
    private String downloadLink;
    private String savedPath;
    /**
     * A string flag compared as text. "0" marks a file still to be encrypted.
     */
    private String encryption;

    /**
     * No-argument constructor for reflective deserialization.
     */
    public NewDownloadModel() { }

    /**
     * Values are stored as given; nothing checks the link or path.
     */
    public NewDownloadModel(String id, String downloadLink, String savedPath, String encryption) {
        this.id = id;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        this.encryption = encryption;
    }

    public String getId() {
        return id;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getEncryption() {
        return encryption;
    }
}
