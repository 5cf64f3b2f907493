/*
 * Holds one question of a test paper: its text and three image links, the answer key, positive and
 * negative marks as text, its options, and two mutable values. Only state and timeConsumed have
 * setters, and they change while the user works through the test; every other field stays as it
 * was loaded.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * A question of a test paper. answer lists the 1-based numbers of the right options, joined by
 * ","; questionType "1" allows a single choice. state is 2 when attempted and 3 when marked for
 * review; timeConsumed is in seconds.
 */
public class TestQuestionModel {
    private String questionId;
    private int questionNumber;
    private String questionType;
    private String question;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    /**
     * To check a response, split this on "," and compare each number with
     * TestOptionModel.getOptionNumber; for example, "1,3" names options 1 and 3 as right.
     */
    private String answer;
    /**
     * Marks are Strings, so parse them before scoring; a value like "0.25" would need
     * Double.parseDouble rather than Integer.parseInt.
     */
    private String positiveMarks;
    private String negativeMarks;
    private List<TestOptionModel> testOptionModelArrayList;
    private int state;
    /**
     * Stored in seconds, so a time measured in milliseconds must be divided by 1000 before
     * setTimeConsumed; 90000 ms becomes 90.
     */
    private long timeConsumed;

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestion() {
        return question;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getAnswer() {
        return answer;
    }

    public String getPositiveMarks() {
        return positiveMarks;
    }

    public String getNegativeMarks() {
        return negativeMarks;
    }

    public List<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTimeConsumed() {
        return timeConsumed;
    }

    public void setTimeConsumed(long timeConsumed) {
        this.timeConsumed = timeConsumed;
    }

    @Override
    public String toString() {
        // Prints only the id, number and state, leaving out the question text, options, marks and
        // time.
        return "TestQuestionModel{questionId='" + questionId + "', questionNumber=" + questionNumber + ", state=" + state + '}';
    }
}
