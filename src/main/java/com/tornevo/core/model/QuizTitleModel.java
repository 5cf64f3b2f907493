/*
 * Holds one quiz: id, title, exam, question count, start and end date-times, an attempt marker, a
 * time limit and the showSolutions and showExplanation strings. It is Serializable, so a whole
 * quiz can be passed on through Java serialization. The class parses nothing, so totalquestion and
 * time must be parsed by the reader, for example time "600" as 600 seconds, ten minutes.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A quiz. time is the time limit in seconds; checkattempt "1" means the user has attempted it.
 */
public class QuizTitleModel implements Serializable {
    private String id;
    private String title;
    private String exam;
    private String totalquestion;
    private String dateTimeStart;
    private String dateTimeEnd;
    private String checkattempt;
    private String time;
    private String showSolutions;
    private String showExplanation;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getExam() {
        return exam;
    }

    public String getTotalquestion() {
        return totalquestion;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getCheckattempt() {
        return checkattempt;
    }

    public String getTime() {
        return time;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowExplanation() {
        return showExplanation;
    }
}
