package com.tornevo.core.listener;

/**
 * Implemented by the activity hosting the subjective test tabs; each tab reports its position
 * when it is shown.
 */
public interface TestSubjectiveListener {
    /**
     * position is the index of the tab now being shown.
     */
    void setTabPosition(int position);
}
