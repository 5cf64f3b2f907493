/*
 * Callbacks that show or dismiss a dialog and display a coupon message built from a DiscountModel.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.DiscountModel;

public interface PaymentDiscountListener extends CommonListener {
    void showDialog();
    void dismissDialog();
    void showCouponMessage(DiscountModel discountModel);
}
