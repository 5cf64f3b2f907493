/*
 * Store callbacks: a loading flag, kill, checkout validation, ProductDataItem delivery, and
 * purchase starts keyed by product and user ids. The purchase starts overload the inherited
 * payment methods.
 */
package com.tornevo.core.listener;

import android.app.Activity;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

public interface StoreListener extends CommonListener {
    void loadingData(boolean issuccess);

    void kill();

    void validateAndCheckout();

    void setProducts(List<ProductDataItem> products);

    void startPayment(int product_id, int userid, String package_name, String session, Activity activity);

    void startPayTMTransaction(int product_id, String email, int userid);
}
