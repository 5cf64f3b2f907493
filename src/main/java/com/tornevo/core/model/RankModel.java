/*
 * Pairs a rank with a total, both read-only ints that are 0 until set.
 */
package com.tornevo.core.model;

public class RankModel {
    private int rank;
    private int total;

    public int getRank() {
        return rank;
    }

    public int getTotal() {
        return total;
    }
}
