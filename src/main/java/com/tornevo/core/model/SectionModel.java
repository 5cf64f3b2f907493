/*
 * Pairs a label with a list of YoutubeClassExamListModel items, both fixed by the constructor.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * A titled group of free courses, one per exam category.
 */
public class SectionModel {
    private String sectionLabel;
    private List<YoutubeClassExamListModel> itemArrayList;

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to it show
     * through getItemArrayList.
     */
    public SectionModel(String sectionLabel, List<YoutubeClassExamListModel> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<YoutubeClassExamListModel> getItemArrayList() {
        return itemArrayList;
    }
}
