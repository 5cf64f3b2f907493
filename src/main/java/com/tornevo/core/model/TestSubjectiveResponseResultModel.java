/*
 * Wraps the list of subjective test results under data; it is null unless set.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestSubjectiveResponseResultModel {
    private List<TestSubjectiveResultModel> data;

    public List<TestSubjectiveResultModel> getData() {
        return data;
    }
}
