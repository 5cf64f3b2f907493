/*
 * Holds one live class entry: id, title, exam, file link and owning course id, all strings with
 * getters only. It is Serializable, so a whole entry can pass through Java serialization.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class ModelLiveClassesData implements Serializable {
    private String id;
    private String title;
    private String exam;
    private String file_link;
    private String course_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExam() {
        return exam;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getCourse_id() {
        return course_id;
    }
}
