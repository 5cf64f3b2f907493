/*
 * Base callback set that most listeners in this package extend. It covers a wait dialog, result
 * handling by result string, message and integer code, an empty-result layout, payment entry
 * points and logout.
 */
package com.tornevo.core.listener;

import android.app.Activity;

import org.json.JSONObject;

public interface CommonListener {
    void showPleaseWaitDialog();
    void dismissPleaseWaitDialog();
    void checkResult(String result, String message, int code);
    void setLayoutForNoResult(String message);
    void startPayTMTransaction(int itemId, String title, int amount, int itemType, int extra);
    /**
     * This startPayment overload also carries a JSON details object, plus email and phone strings.
     */
    void startPayment(Activity activity, int itemId, int itemType, String title, double amount, JSONObject details, String email, String phone, int extra, int flag);
    void startPayment(Activity activity, int itemId, int itemType, String title, double amount, int extra, int flag);
    void logout();
}
