/*
 * Wraps the list of TestSectionServerModel sections under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestSectionResponseModel {
    private List<TestSectionServerModel> data;

    public List<TestSectionServerModel> getData() {
        return data;
    }
}
