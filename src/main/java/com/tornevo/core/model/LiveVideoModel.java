/*
 * Read-only record of one class as the players receive it, carrying its links, schedule, flags and
 * quality lists. Because the class is Serializable, every field, including both lists, travels
 * with it into the Intent extra. The list element types must therefore be serializable too, or
 * putting the model into the extra fails at runtime.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * A live, upcoming or recorded class. ytFlag picks the player: 0 own stream, 1 YouTube, 2 Vimeo.
 * Passed whole to the players as the "mainModel" extra.
 */
public class LiveVideoModel implements Serializable {
    /**
     * Every id, flag and status value is a string except ytFlag, so checks on fields such as
     * liveStatus or freeFlag compare text.
     */
    private String id;
    private String title;
    private String thumbnail;
    private String fileLink;
    private String courseId;
    private String videoId;
    private String chatStatus;
    private String liveQuizId;
    private String isPremiere;
    private String liveRewindEnable;
    private String recordingSchedule;
    private String saveFlag;
    private String dateAndTime;
    private String freeFlag;
    private String liveType;
    private String liveStatus;
    private String appStatus;
    private String materialType;
    private String meetingId;
    /**
     * pdfLink2 and downloadLink2 sit alongside pdfLink and downloadLink; the four links are
     * independent, and any of them may be null.
     */
    private String pdfLink;
    private String pdfLink2;
    private String downloadLink;
    private String downloadLink2;
    private String quizTitleId;
    private String specialCourse;
    /**
     * As an int it defaults to 0 when the reply omits it, and 0 selects the own-stream player.
     */
    private int ytFlag;
    /**
     * downloadLinks holds QualityModel entries, while liveStreamLinks holds LiveStreamModel, a
     * QualityModel subtype that adds nothing, so both lists carry the same quality and path data.
     */
    private List<QualityModel> downloadLinks;
    private List<LiveStreamModel> liveStreamLinks;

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

    public String getCourseId() {
        return courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getLiveRewindEnable() {
        return liveRewindEnable;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getAppStatus() {
        return appStatus;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    /**
     * Returns the stored list itself, so any change the caller makes alters this model.
     */
    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }
}
