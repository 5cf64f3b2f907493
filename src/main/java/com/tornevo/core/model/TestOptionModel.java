/*
 * Holds one option of a test question, with a mutable selected flag and, for typed answers, the
 * entered text. The no-argument constructor leaves every field at its default (0, null, false),
 * while the other constructor sets all fields but optionVal.
 */
package com.tornevo.core.model;

/**
 * An option of a test question. For a typed answer the single option holds the expected text and
 * optionVal the text the user typed.
 */
public class TestOptionModel {
    /**
     * This is compared with the numbers in TestQuestionModel's answer, which are 1-based, so
     * options are numbered from 1 for a match; option 2 matches the "2" in "2,4".
     */
    private int optionNumber;
    private String option;
    private String optionImage;
    private String optionVal;
    private boolean selected;

    public TestOptionModel() {
    }

    /**
     * Leaves optionVal null; only setOptionVal fills it.
     */
    public TestOptionModel(int optionNumber, String option, String optionImage, boolean selected) {
        this.optionNumber = optionNumber;
        this.option = option;
        this.optionImage = optionImage;
        this.selected = selected;
    }

    public int getOptionNumber() {
        return optionNumber;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionImage() {
        return optionImage;
    }

    public String getOptionVal() {
        return optionVal;
    }

    public void setOptionVal(String optionVal) {
        this.optionVal = optionVal;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Leaves out optionImage and optionVal, so two options that differ only in those fields
        // print the same.
        return "TestOptionModel{optionNumber=" + optionNumber + ", option='" + option + "', selected=" + selected + '}';
    }
}
