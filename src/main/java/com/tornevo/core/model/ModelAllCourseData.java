package com.tornevo.core.model;

import java.io.Serializable;

public class ModelAllCourseData implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
