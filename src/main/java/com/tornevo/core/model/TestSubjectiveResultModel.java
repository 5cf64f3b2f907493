/*
 * Records one subjective test submission: when it was attempted and when the result came, the
 * total marks, names and marks for five sections, and links to the result and response PDFs. The
 * sections are five fixed pairs rather than a list, so any pair a test does not use may be null or
 * empty.
 */
package com.tornevo.core.model;

/**
 * The submitted answer script of a subjective test and, once checked, its marks.
 */
public class TestSubjectiveResultModel {
    /**
     * Both times are raw Strings, so parse them with one matching format before comparing or
     * sorting.
     */
    private String attemptDatetime;
    private String resultDatetime;
    private String marksObtained;
    /**
     * To show the sections in a loop, gather the five name and mark getters into pairs in order 1
     * to 5, and skip any pair whose name is null or empty.
     */
    private String section1Name;
    private String section1Marks;
    private String section2Name;
    private String section2Marks;
    private String section3Name;
    private String section3Marks;
    private String section4Name;
    private String section4Marks;
    private String section5Name;
    private String section5Marks;
    /**
     * The result PDF and the response PDF are separate links, and either may be null.
     */
    private String resultPdfLink;
    private String responsePdfLink;

    public String getAttemptDatetime() {
        return attemptDatetime;
    }

    public String getResultDatetime() {
        return resultDatetime;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getSection1Name() {
        return section1Name;
    }

    public String getSection1Marks() {
        return section1Marks;
    }

    public String getSection2Name() {
        return section2Name;
    }

    public String getSection2Marks() {
        return section2Marks;
    }

    public String getSection3Name() {
        return section3Name;
    }

    public String getSection3Marks() {
        return section3Marks;
    }

    public String getSection4Name() {
        return section4Name;
    }

    public String getSection4Marks() {
        return section4Marks;
    }

    public String getSection5Name() {
        return section5Name;
    }

    public String getSection5Marks() {
        return section5Marks;
    }

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getResponsePdfLink() {
        return responsePdfLink;
    }
}
