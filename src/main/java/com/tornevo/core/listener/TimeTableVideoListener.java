package com.tornevo.core.listener;

import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * Timetable screen: setView gets the day's classes, refresh asks the screen to fetch again.
 */
public interface TimeTableVideoListener extends CommonListener {
    void setView(List<LiveVideoModel> timeTableModelArrayList);

    /**
     * Called to fetch the day's classes again; the result comes back through setView.
     */
    void refresh();
}
