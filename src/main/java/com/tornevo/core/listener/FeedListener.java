/*
 * Callbacks that pass a FeedDataModel list to a view and report one clicked item.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface FeedListener extends CommonListener {
    void setView(List<FeedDataModel> data);
    void click(FeedDataModel data);
}
