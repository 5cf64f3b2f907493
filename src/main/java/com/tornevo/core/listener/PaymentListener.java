/*
 * Standalone payment callbacks for dialog toggling, passing a purchase id, and a failure dialog.
 */
package com.tornevo.core.listener;

public interface PaymentListener {
    void showDialog();
    void hideDialog();
    void setPurchaseId(int purchaseId);
    void showTransactionFailedDialog();
}
