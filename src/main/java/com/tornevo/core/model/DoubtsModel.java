/*
 * Mutable record of one posted doubt with its author, course, exam, teacher, attached image path,
 * posting time, approval flag and nested comments. Most fields have a getter and a setter.
 * courseId, teacherId and teacherName have setters but no getters, so inside this class only
 * allString reads them back. allString is the one method that reports every field at once.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * A doubt a user posted, kept in Firebase under allDoubts; only doubts with approvalFlag 0 are
 * shown. imageLink is a storage path, timestamp the posting time in milliseconds.
 */
public class DoubtsModel {
    private String doubtId;
    private String doubt;
    private String userId;
    private String userName;
    private String courseId;
    private String examName;
    private String teacherId;
    private String teacherName;
    private String imageLink;
    /**
     * Stored as a long because a millisecond count passes the int limit of 2,147,483,647 after
     * about 24.8 days.
     */
    private long timestamp;
    private int approvalFlag;
    /**
     * May be null; allString then reports a size of 0, so a missing list and an empty list log the
     * same way.
     */
    private List<DoubtCommentModel> allComments;

    public String getDoubtId() {
        return doubtId;
    }

    public void setDoubtId(String doubtId) {
        this.doubtId = doubtId;
    }

    public String getDoubt() {
        return doubt;
    }

    public void setDoubt(String doubt) {
        this.doubt = doubt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getApprovalFlag() {
        return approvalFlag;
    }

    public void setApprovalFlag(int approvalFlag) {
        this.approvalFlag = approvalFlag;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it shows up in this doubt.
     */
    public List<DoubtCommentModel> getAllComments() {
        return allComments;
    }

    public void setAllComments(List<DoubtCommentModel> allComments) {
        this.allComments = allComments;
    }

    /**
     * All fields on one line, for the log.
     */
    public String allString() {
        // Prints allComments as a count rather than as each comment, which keeps the line short;
        // for example, three comments print as allComments=3 and a null list prints as
        // allComments=0.
        return "DoubtsModel{doubtId=" + doubtId + ", doubt=" + doubt + ", userId=" + userId + ", userName=" + userName
                + ", courseId=" + courseId + ", examName=" + examName + ", teacherId=" + teacherId
                + ", teacherName=" + teacherName + ", imageLink=" + imageLink + ", timestamp=" + timestamp
                + ", approvalFlag=" + approvalFlag + ", allComments=" + (allComments == null ? 0 : allComments.size()) + "}";
    }
}
