/*
 * Stores five values through its only constructor and has no getter or setter, so its fields can
 * be read back only by reflection or by serializing the whole object. purchaseType holds a
 * PurchaseType, whose key gives the numeric item type.
 */
package com.tornevo.core.model;

/**
 * The item a purchase is being made for, saved by AppUtil.saveModelForNotification.
 */
public class PurchaseNotificationModel {
    private String courseName;
    private String id;
    private String courseThumbnail;
    private String testSeriesId;
    private PurchaseType purchaseType;

    public PurchaseNotificationModel(String courseName, String id, String courseThumbnail, String testSeriesId, PurchaseType purchaseType) {
        this.courseName = courseName;
        this.id = id;
        this.courseThumbnail = courseThumbnail;
        this.testSeriesId = testSeriesId;
        this.purchaseType = purchaseType;
    }
}
