package com.tornevo.core.model;

/**
 * Reply of get/discount_coupon; data is null when the coupon does not apply.
 */
public class DiscountResponseModel {
    private int status;
    private String message;
    /**
     * Do a null check before reading the discount, because a coupon that does not apply leaves
     * this null.
     */
    private DiscountModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DiscountModel getData() {
        return data;
    }
}
