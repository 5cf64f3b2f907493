/*
 * One top-scorer row, where rank is an int but marks stay a String that is never parsed here.
 */
package com.tornevo.core.model;

public class TopScorerItem {
    private int rank;
    private String name;
    private String marks;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public String getMarks() {
        return marks;
    }
}
