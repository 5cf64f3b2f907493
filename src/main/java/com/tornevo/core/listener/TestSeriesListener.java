package com.tornevo.core.listener;

/**
 * Implemented by the activity that hosts the test series screens: it moves to the test titles
 * and starts the purchase of a series. The last startTransaction argument picks the payment
 * method: 0 for Razorpay, 1 for Paytm.
 */
public interface TestSeriesListener {
    void moveToTestTitleFragment();

    /**
     * paymentMethod takes only 0 or 1; itemType tells what itemId refers to.
     */
    void startTransaction(int itemId, int itemType, String title, double amount, int paymentMethod);
}
