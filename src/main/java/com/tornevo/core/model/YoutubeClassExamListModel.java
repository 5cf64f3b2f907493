/*
 * Holds one exam entry of five strings and defines value equality over all five, so two separately
 * parsed copies of the same exam count as one in lists and hash sets.
 */
package com.tornevo.core.model;

import java.util.Objects;

/**
 * An exam with free video classes. Two entries with the same values are equal, so lists can drop
 * repeats with contains().
 */
public class YoutubeClassExamListModel {
    private String id;
    private String exam_name;
    private String exam_logo;
    private String exam_category;
    private String totalvideos;

    public String getId() {
        return id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_category() {
        return exam_category;
    }

    public String getTotalvideos() {
        return totalvideos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if (!(o instanceof YoutubeClassExamListModel)) return false;
        YoutubeClassExamListModel that = (YoutubeClassExamListModel) o;
        // Objects.equals treats two null fields as equal, so entries missing the same fields still
        // match, while one differing field, such as totalvideos "10" against "12", makes them
        // unequal.
        return Objects.equals(id, that.id) && Objects.equals(exam_name, that.exam_name)
                && Objects.equals(exam_logo, that.exam_logo) && Objects.equals(exam_category, that.exam_category)
                && Objects.equals(totalvideos, that.totalvideos);
    }

    /**
     * Hashes the same five fields that equals compares, so equal entries get equal codes, which
     * means both methods must change together.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, exam_name, exam_logo, exam_category, totalvideos);
    }
}
