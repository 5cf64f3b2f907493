/*
 * One subject of a class, holding an id, a name and a logo as strings; the id field is spelled
 * subjectid, without the underscore the other two use.
 */
package com.tornevo.core.model;

public class YoutubeClassStudyModel {
    private String subjectid;
    private String subject_name;
    private String subject_logo;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_logo() {
        return subject_logo;
    }
}
