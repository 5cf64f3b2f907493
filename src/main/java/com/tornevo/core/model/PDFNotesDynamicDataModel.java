/*
 * Holds one PDF notes category name as a string, null until set.
 */
package com.tornevo.core.model;

public class PDFNotesDynamicDataModel {
    private String category;

    public String getCategory() {
        return category;
    }
}
