/*
 * Section-choice callbacks: a check whether a TestSectionServerModel is selected, a swap of the
 * selection, enabling the next button, a refresh, and view setup from the section list.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public interface TestSectionListener extends CommonListener {
    boolean isSectionSelected(TestSectionServerModel testSectionServerModel);
    void swapSelectedTestSectionModel(TestSectionServerModel testSectionServerModel);
    void activateNextButton(boolean activate);
    void refresh();
    void setView(List<TestSectionServerModel> sectionServerModelList);
}
