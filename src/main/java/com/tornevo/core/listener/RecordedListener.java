/*
 * Callbacks through which one view receives several separate lists: subjects as AllTopicModel,
 * course study items, free and full recorded items that share AllRecordModel, and concepts. A
 * loading flag named error is also passed.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;

import java.util.List;

public interface RecordedListener extends CommonListener {
    void loading(boolean error);

    void setAllSubjects(List<AllTopicModel> data);

    void setMyCourseStudy(List<MyCourseStudyModel> data);

    void setFreeContent(List<AllRecordModel> data);

    void setAllRecorded(List<AllRecordModel> data);

    void setAllConcept(List<AllConceptModel> data);
}
