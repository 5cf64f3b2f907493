/*
 * Carries the six fields of a revision class request. All are set once through the constructor,
 * and none can be read back or changed afterwards.
 */
package com.tornevo.core.model;

/**
 * Body of post/revisionclass, the revision class request form.
 */
public class RequestFormPostModel {
    private String courseId;
    private String exam;
    private String comment;
    private String subject;
    private String topic;
    private String userId;

    /**
     * Arguments go in the order courseId, exam, comment, subject, topic, userId; all are Strings,
     * so swapped arguments compile without any error.
     */
    public RequestFormPostModel(String courseId, String exam, String comment, String subject, String topic, String userId) {
        this.courseId = courseId;
        this.exam = exam;
        this.comment = comment;
        this.subject = subject;
        this.topic = topic;
        this.userId = userId;
    }
}
