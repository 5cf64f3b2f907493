/*
 * Carries the four values a coupon check needs: the code, the user, and the item by its type and
 * id.
 */
package com.tornevo.core.model;

/**
 * A coupon to check for one item, as get/discount_coupon takes it.
 */
public class DiscountRequestModel {
    private String couponCode;
    private String userId;
    private String itemType;
    private String itemId;

    public DiscountRequestModel() {
    }

    /**
     * Arguments are stored exactly as given, with no null or blank checks; the no-argument
     * constructor leaves all four fields null.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
