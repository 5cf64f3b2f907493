/*
 * Navigation and payment callbacks. Here startPayment takes a String amount and
 * startPayTMTransaction needs only id, title and amount; both overload the CommonListener versions
 * rather than replace them.
 */
package com.tornevo.core.listener;

import android.app.Activity;

public interface GoogleDriveCourseListener extends CommonListener {
    void moveToCourseDetailFragment();

    void startPayment(int itemId, int itemType, String title, String amount, Activity activity);

    void startPayTMTransaction(int id, String title, int amount);
}
