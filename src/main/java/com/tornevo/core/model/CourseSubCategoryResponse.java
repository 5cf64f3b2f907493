package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of the course sub-category endpoints: the sub-category tabs of one exam.
 */
public class CourseSubCategoryResponse {
    private int status;
    private String message;
    /**
     * Unlike the other replies, this one holds its list in types, not data.
     */
    private List<SubCategoryType> types;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
