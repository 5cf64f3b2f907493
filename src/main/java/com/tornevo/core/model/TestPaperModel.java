package com.tornevo.core.model;

import java.util.List;

/**
 * A test paper with the user's answers; completed once the test has been submitted.
 */
public class TestPaperModel {
    private String marks;
    /**
     * There is no setter: sections come from parsing, and answers change through the question
     * objects inside them.
     */
    private List<TestSectionModel> testSectionModelArrayList;
    private boolean completed;

    public String getMarks() {
        return marks;
    }

    public List<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public boolean isCompleted() {
        return completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
