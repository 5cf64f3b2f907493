/*
 * Single callback that reports a click on an exam filter as a string.
 */
package com.tornevo.core.listener;

public interface ExamFilterListener extends CommonListener {
    void onExamFilterClicked(String exam);
}
