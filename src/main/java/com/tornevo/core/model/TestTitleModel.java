/*
 * Describes one test of a series: counts and marks, the time limit, PDF and question URLs, text
 * flags for attempts, results, rank, solutions and partial marking, three date-time strings, and
 * two booleans for progress. No field has a setter or constructor argument, so the values cannot
 * change once the object is filled.
 */
package com.tornevo.core.model;

/**
 * A test of a test series. The flags are "1" when on; time is in minutes and may list one
 * value per section, joined by "+" or ",".
 */
public class TestTitleModel {
    private String id;
    private String title;
    private String questions;
    private String marks;
    /**
     * To total a per-section time such as "30+20+10", split on "+" or "," and add the parts: 30 +
     * 20 + 10 = 60 minutes. A single value like "60" needs no split.
     */
    private String time;
    private String pdfUrl;
    private String saveFlag;
    private String freeFlag;
    /**
     * The flags are Strings, so test them with "1".equals(flag), which is false for null.
     */
    private String attemptEnabled;
    private String showResult;
    private String showRank;
    private String showSolutions;
    private String showSolutionsVideo;
    private String testSolutionsVideo;
    private String partialMarking;
    private String showSectionSelector;
    /**
     * The three date-times are kept as raw Strings; parse them with one format before comparing
     * them against the current time.
     */
    private String upcomingDateTime;
    private String dateTime;
    private String endDateTime;
    private String testQuestionUrl;
    /**
     * Plain booleans default to false, so a test reads as neither completed nor attempted until
     * these fields are set.
     */
    private boolean completed;
    private boolean attempted;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getQuestions() {
        return questions;
    }

    public String getMarks() {
        return marks;
    }

    public String getTime() {
        return time;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowRank() {
        return showRank;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getPartialMarking() {
        return partialMarking;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isAttempted() {
        return attempted;
    }
}
