/*
 * Three code groups whose values overlap (START and UNATTEMPTED are both 1), so read each code
 * within its group.
 */
package com.tornevo.core.constant;

public class TestSeriesConstants {
    /*Start,Resume,Result*/
    public static final int START = 1;
    public static final int RESUME = 2;
    public static final int RESULT = 3;

    /* Engine status */
    public static final int UNATTEMPTED = 1;
    public static final int ATTEMPTED = 2;
    public static final int MARKED_FOR_REVIEW = 3;

    /* Questions types */
    public static final String SINGLE_CORRECT = "1";
    public static final String MULTIPLE_CORRECT = "2";
}
