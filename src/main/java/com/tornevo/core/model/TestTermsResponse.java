/*
 * Wraps one TestTermsModel under data; it is null unless set.
 */
package com.tornevo.core.model;

public class TestTermsResponse {
    private TestTermsModel data;

    public TestTermsModel getData() {
        return data;
    }
}
