package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of insertLeads and postPurchase; a recorded purchase comes with its id.
 */
public class PaymentResponse {
    private Data data;

    /** The id of the purchase the server recorded, 0 when it recorded none. */
    public int getPurchaseId() {
        return data == null ? 0 : data.purchaseId;
    }

    /**
     * Only purchase_id is read. Without the annotation the JSON key would not match purchaseId,
     * and the id would stay 0.
     */
    private static class Data {
        @SerializedName("purchase_id")
        private int purchaseId;
    }
}
