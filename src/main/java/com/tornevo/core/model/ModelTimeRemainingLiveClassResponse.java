/*
 * Wraps a list of TimeRemaining entries, each holding one time string that callers must parse
 * themselves; getData returns the list as stored, or null.
 */
package com.tornevo.core.model;

import java.util.List;

public class ModelTimeRemainingLiveClassResponse {
    private List<TimeRemaining> data;

    public List<TimeRemaining> getData() {
        return data;
    }

    /**
     * Watch time left on a class.
     */
    public static class TimeRemaining {
        private String time;

        public String getTime() {
            return time;
        }
    }
}
