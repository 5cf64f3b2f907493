/*
 * Feature switches; only DISABLE_SCREENSHOT is non-final, so code can change it at run time.
 */
package com.tornevo.core.constant;

public class DeveloperConstants {
    public static boolean DISABLE_SCREENSHOT = false;

    public static final boolean showShareButton = false;
    public static final boolean dynamicCoursePager = false;
    public static final boolean darkMode = false;
}
