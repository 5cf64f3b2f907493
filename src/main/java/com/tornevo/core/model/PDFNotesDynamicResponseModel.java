/*
 * Wraps the PDFNotesDynamicDataModel category list; getData returns it or null.
 */
package com.tornevo.core.model;

import java.util.List;

public class PDFNotesDynamicResponseModel {
    private List<PDFNotesDynamicDataModel> data;

    public List<PDFNotesDynamicDataModel> getData() {
        return data;
    }
}
