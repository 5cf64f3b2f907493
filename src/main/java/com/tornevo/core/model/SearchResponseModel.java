/*
 * Splits matches into four typed lists plus a message. Free records and paid records use different
 * model types, so they need separate handling and cannot share one list without conversion.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/search and get/eligible_items: the matching courses, test series and videos.
 */
public class SearchResponseModel {
    /**
     * Each list is null unless it is filled, so check every one before iterating.
     */
    private String message;
    private List<CourseModel> courses;
    private List<TestSeriesModel> testSeries;
    private List<AllRecordYoutubeClassModel> freeRecords;
    private List<AllRecordModel> paidRecords;

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getCourses() {
        return courses;
    }

    public List<TestSeriesModel> getTestSeries() {
        return testSeries;
    }

    public List<AllRecordYoutubeClassModel> getFreeRecords() {
        return freeRecords;
    }

    public List<AllRecordModel> getPaidRecords() {
        return paidRecords;
    }
}
