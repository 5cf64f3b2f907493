package com.tornevo.core.model;

import java.util.List;

/**
 * The titles of a test series with its PDF and subjective tests.
 */
public class TestTitleResponseModel {
    /**
     * Each list stays null when the reply leaves it out.
     */
    private List<TestTitleModel> data;
    private List<TestPdfModel> testPdf;
    private List<TestSubjectiveModel> testSubjective;

    public List<TestTitleModel> getData() {
        return data;
    }

    public List<TestPdfModel> getTestPdf() {
        return testPdf;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }
}
