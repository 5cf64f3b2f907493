/*
 * Holds one free class record as parsed from a reply. Unlike the course record it does not
 * implement Serializable, so it cannot go through putExtra as a Serializable. With no setters,
 * each field stays null when its key is absent.
 */
package com.tornevo.core.model;

/**
 * One record of a free class concept: a video or PDF.
 */
public class AllRecordYoutubeClassModel {
    private String id;
    private String title;
    private String concept;
    private String thumbnail;
    /**
     * Mixed naming: file_link, download_link and pdf_link are snake_case while pdfLink2 and
     * chatStatus are camelCase. A parser that maps by field name reads each from the key spelled
     * exactly like the field.
     */
    private String file_link;
    private String download_link;
    private String pdf_link;
    private String pdfLink2;
    private String material_type;
    private String save_flag;
    private String chatStatus;
    private String recordingSchedule;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getConcept() {
        return concept;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getDownload_link() {
        return download_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }
}
