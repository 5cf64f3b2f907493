/*
 * Callbacks that deliver a StudyModel list or signal that there is no data.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyMaterialListener extends CommonListener {
    void setData(List<StudyModel> data);
    void noData();
}
