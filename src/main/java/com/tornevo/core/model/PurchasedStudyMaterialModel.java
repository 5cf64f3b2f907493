/*
 * Holds one bought study material: a title, a PDF link and a saveFlag string, read-only through
 * getters.
 */
package com.tornevo.core.model;

public class PurchasedStudyMaterialModel {
    private String title;
    private String pdfLink;
    private String saveFlag;

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }
}
