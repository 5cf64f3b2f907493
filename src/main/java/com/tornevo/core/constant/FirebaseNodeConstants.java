/*
 * Holds two string keys so callers share one spelling of each.
 */
package com.tornevo.core.constant;

public class FirebaseNodeConstants {

    public static final String VIDEO_STATUS = "videoStatus";

    public static final String LIVE_QUIZ = "livequiz";
}
