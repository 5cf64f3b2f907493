/*
 * Adds a navigation callback and a startPayment overload that takes the amount as a String. It
 * also redeclares the inherited startPayTMTransaction signature unchanged.
 */
package com.tornevo.core.listener;

import android.app.Activity;

public interface CourseListener extends CommonListener {
    void moveToCourseDetailFragment();

    void startPayment(int itemId, int itemType, String title, String amount, Activity activity, int extra, int flag);

    @Override
    void startPayTMTransaction(int itemId, String title, int amount, int itemType, int extra);
}
