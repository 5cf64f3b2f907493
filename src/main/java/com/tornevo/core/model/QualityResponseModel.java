/*
 * Wraps the QualityResponseDataItem list under data; getData may return null.
 */
package com.tornevo.core.model;

import java.util.List;

public class QualityResponseModel {
    private List<QualityResponseDataItem> data;

    public List<QualityResponseDataItem> getData() {
        return data;
    }
}
