/*
 * Callbacks that deliver PDFNotesDynamicDataModel categories and, through a separate call, a list
 * of StudyMaterialUniqueCategoryData items.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public interface PDFNotesDynamicListener extends CommonListener {
    void setCategory(List<PDFNotesDynamicDataModel> data);

    void setStudyMaterialUniqueCategory(List<StudyMaterialUniqueCategoryData> data);
}
