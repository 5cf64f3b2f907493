/*
 * Wraps a TestSeriesModel list under data; check that it is non-empty before reading entry 0.
 */
package com.tornevo.core.model;

import java.util.List;

public class TestSeriesByIdResponseModel {
    private List<TestSeriesModel> data;

    public List<TestSeriesModel> getData() {
        return data;
    }
}
