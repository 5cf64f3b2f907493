/*
 * Callbacks that hand a list of AllConceptModel items to a view and ask for a refresh.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

public interface AllConceptListener extends CommonListener {
    void setView(List<AllConceptModel> allConceptModelList);

    void refresh();
}
