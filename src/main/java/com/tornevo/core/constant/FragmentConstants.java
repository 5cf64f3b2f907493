/*
 * Holds string tags as public constants so callers pass and compare identical values instead of
 * retyping literals; compare them with equals, since the values are plain strings.
 */
package com.tornevo.core.constant;

public class FragmentConstants {
    public static final String COURSE = "COURSE";
    public static final String CLASS_COURSE = "CLASS_COURSE";
    public static final String BOOK_ORDER_DETAIL = "BOOK_ORDER_DETAIL";
    public static final String TEST_TITLE = "TEST_TITLE";
    public static final String FITAPP_COURSE_DETAIL = "FITAPP_COURSE_DETAIL";

    public static final String GOOGLE_DRIVE = "GOOGLE_DRIVE";
    public static final String GOOGLE_DRIVE_COURSE_CATEGORY = "GOOGLE_DRIVE_COURSE_CATEGORY";
    public static final String GOOGLE_DRIVE_COURSE_DETAIL = "GOOGLE_DRIVE_COURSE_DETAIL";
    public static final String TEST_SERIES = "TEST_SERIES";

    /**
     * Unlike the other tags, this value differs from its field name and contains a space, so code
     * must use the constant rather than the name.
     */
    public static final String CTET = "CTET CHAMPION";
    public static final String COURSE_FREE_PAID_FRAGMENT = "COURSE_FREE_PAID_FRAGMENT";

    public static final String COURSE_CATEGORY = "COURSE_CATEGORY";

    public static final String COURSE_CATEGORY2 = "COURSE_CATEGORY2";

    public static final String COURSE_DETAIL = "COURSE_DETAIL";

    public static final String INSTRUCTOR_DETAIL = "INSTRUCTOR_DETAIL";
}
