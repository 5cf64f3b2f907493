package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * One section of the my-courses list: a label and its courses.
 */
public class MyCourseModel {
    private String sectionLabel;
    private ArrayList<CourseModel> itemArrayList;

    public MyCourseModel(String sectionLabel, ArrayList<CourseModel> itemArrayList) {
        this.sectionLabel = sectionLabel;
        // Keeps the given list itself, not a copy, so later changes to it show in this section.
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public ArrayList<CourseModel> getItemArrayList() {
        return itemArrayList;
    }
}
