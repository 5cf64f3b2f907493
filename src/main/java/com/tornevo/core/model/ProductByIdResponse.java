/*
 * Wraps a single ProductDataItem under data, not a list.
 */
package com.tornevo.core.model;

public class ProductByIdResponse {
    private ProductDataItem data;

    public ProductDataItem getData() {
        return data;
    }
}
