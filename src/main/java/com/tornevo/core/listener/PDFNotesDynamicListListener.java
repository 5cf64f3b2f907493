/*
 * Callbacks that deliver PDFNotesDynamicListDataModel notes, report loading state through a
 * boolean named error, and set unique categories as StudyModel items.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface PDFNotesDynamicListListener extends CommonListener {
    void setNotes(List<PDFNotesDynamicListDataModel> data);

    void loading(boolean error);

    void setUniqueCategories(List<StudyModel> data);
}
