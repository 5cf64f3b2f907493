/*
 * Wraps the MyPurchaseModel list; getData may return null when unset.
 */
package com.tornevo.core.model;

import java.util.List;

public class MyPurchaseResponse {
    private List<MyPurchaseModel> data;

    public List<MyPurchaseModel> getData() {
        return data;
    }
}
