/*
 * Callbacks that deliver NavigationLiveClassDataModel items, show a no-connection layout, and
 * report loading state through a boolean named error.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

public interface NavigationLiveClassListener extends CommonListener {
    void setLayoutForNoConnection();
    void setLiveVideos(List<NavigationLiveClassDataModel> list);
    void loadingData(boolean error);
}
