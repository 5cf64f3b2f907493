/*
 * Two argument-free callbacks that show either an EMI success dialog or an EMI failure dialog.
 */
package com.tornevo.core.listener;

public interface EmiListener extends CommonListener {
    void showEMISuccessDialog();
    void showEMIFailureDialog();
}
