package com.tornevo.core.listener;

import com.tornevo.core.model.TopScorerItem;

import java.util.List;

/**
 * Top scorers of a test; setEmptyList covers a test nobody has scored yet.
 */
public interface TopScorerListener extends CommonListener {
    /**
     * Used for a non-empty list; setEmptyList covers the case with no scores.
     */
    void setList(List<TopScorerItem> topScorers);

    void setEmptyList();
}
