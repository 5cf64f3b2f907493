package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of createRazorPayOrderV2: the order the server opened for the checkout.
 */
public class RazorPayOrderModel {
    /**
     * Maps the reply's order_id key; without it Gson would look for orderId and leave this null.
     */
    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
