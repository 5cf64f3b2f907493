/*
 * Read-only record of a teacher's name, subject and image; nothing in the class assigns these
 * fields.
 */
package com.tornevo.core.model;

/**
 * A teacher of a course.
 */
public class FacultyDataModel {
    private String name;
    private String subject;
    private String image;

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }

    public String getImage() {
        return image;
    }
}
