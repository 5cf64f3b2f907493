/*
 * Single callback that delivers a RankModel to its implementer.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.RankModel;

public interface TestOverviewListener extends CommonListener {
    void setRank(RankModel rankModel);
}
