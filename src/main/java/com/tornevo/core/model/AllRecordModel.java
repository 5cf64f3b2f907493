/*
 * Carries one class record from a reply to the screens that play, show or download it. The class
 * only exposes getters, so every value comes from how the reply was parsed, and stays null (or 0
 * for ytFlag) when a key is missing. Because it implements Serializable, every field value must
 * itself be serializable for the Intent extra to be written.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * One class of a course: a video, PDF or quiz record, live or recorded. ytFlag tells where the
 * video plays (1 YouTube, 2 Vimeo). Passed whole to the player screens as an Intent extra.
 */
public class AllRecordModel implements Serializable {
    private String id;
    private String title;
    private String thumbnail;
    private String fileLink;
    private String downloadLink;
    private String downloadLink2;
    /**
     * Its QualityModel elements travel with the record when it is serialized, so that type must be
     * Serializable too, or writing the extra throws NotSerializableException.
     */
    private List<QualityModel> download_links;
    private String pdfLink;
    private String pdfLink2;
    private String materialType;
    private String dateAndTime;
    private String liveStatus;
    private String freeFlag;
    private String saveFlag;
    private String chatStatus;
    private String courseId;
    private String quizTitleId;
    private String recordingSchedule;
    /**
     * A primitive, so a record with no flag in the reply reads 0, which is neither the YouTube
     * value (1) nor the Vimeo value (2).
     */
    private int ytFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public int getYtFlag() {
        return ytFlag;
    }
}
