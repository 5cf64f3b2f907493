/*
 * Callbacks that deliver ModelLiveClassesData as an ArrayList, show a no-connection layout, and
 * set section names together with a selected position.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.ModelLiveClassesData;

import java.util.ArrayList;

public interface LiveClassListListener extends CommonListener {
    void setLiveVideos(ArrayList<ModelLiveClassesData> arrayList);
    void setLayoutForNoConnection();
    void setSection(ArrayList<String> arrayList, int position);
}
