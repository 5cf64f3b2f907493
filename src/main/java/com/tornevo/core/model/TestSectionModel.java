package com.tornevo.core.model;

import java.util.List;

/**
 * A section of a test paper, with its questions and, index for index, their translations.
 */
public class TestSectionModel {
    private String sectionId;
    private String sectionTitle;
    private List<TestQuestionModel> testQuestionModelArrayList;
    /**
     * Must be as long as the question list, so that index i holds question i translated; Gson
     * leaves it null when absent.
     */
    private List<TestQuestionModel> translationQuestionModelArrayList;

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public List<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }
}
