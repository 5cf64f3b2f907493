package com.tornevo.core.model;

import java.util.ArrayList;

/**
 * Totals of a finished test, filled by ResultFragment and shown by TestOverViewFragment. Times are
 * the summed time consumed of the questions in each group.
 */
public class OverviewEntity {
    public double score;
    /**
     * Plain counts. Nothing here keeps correct, incorrect and unattempted adding up to total.
     */
    public int total;
    public int correct;
    public int incorrect;
    public int unattempted;
    public long totalTimeConsumed;
    public long correctAnswerTimeConsumed;
    public long wrongAnswerTimeConsumed;
    public long unAttemptedAnswerTimeConsumed;
    /**
     * Starts empty, so sections can be added without a null check.
     */
    public ArrayList<SectionOverviewEntity> sectionOverviewEntityArrayList = new ArrayList<>();
}
