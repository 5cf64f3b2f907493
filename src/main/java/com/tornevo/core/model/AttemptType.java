package com.tornevo.core.model;

/**
 * The groups a result splits the questions into.
 */
public enum AttemptType {
    /**
     * The constants are lowercase, so name() gives "correct", "wrong" and "unattempted".
     */
    correct,
    wrong,
    unattempted
}
