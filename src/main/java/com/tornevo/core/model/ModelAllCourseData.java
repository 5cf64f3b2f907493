/*
 * Carries one course as read-only data: an id, a name, a thumbnail and five numbered feature
 * strings. No constructor or setter assigns a field, so each getter returns null until the fields
 * are filled from outside, for example by reflection. The class is Serializable, so a whole
 * instance can be written and read back with Java serialization.
 */
package com.tornevo.core.model;

import java.io.Serializable;

public class ModelAllCourseData implements Serializable {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }
}
