package com.tornevo.core.model;

/**
 * An applied coupon: its message and the amount it takes off the price.
 */
public class DiscountModel {
    private String couponMessage;
    /**
     * The amount off is a string; parse it before subtracting it from the price.
     */
    private String discount;

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getDiscount() {
        return discount;
    }
}
