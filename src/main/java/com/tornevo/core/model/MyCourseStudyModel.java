/*
 * Holds one subject of a course's study list: id, name, logo and an isPaid flag. All four are
 * strings read through getters only.
 */
package com.tornevo.core.model;

public class MyCourseStudyModel {
    private String subjectid;
    private String subject_name;
    private String subject_logo;
    private String isPaid;

    public String getSubjectid() {
        return subjectid;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubject_logo() {
        return subject_logo;
    }

    public String getIsPaid() {
        return isPaid;
    }
}
