package com.tornevo.core.model;

/**
 * Result figures of one test section, filled while the answers are checked; times are in seconds.
 */
public class SectionOverviewEntity {
    /**
     * Counters start at 0 and sectionName starts null. The fields are public and written directly.
     */
    public String sectionName;
    public int total;
    public int correct;
    public int incorrect;
    public int unattempted;
    public long totalTimeConsumed;
    public long correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;
}
