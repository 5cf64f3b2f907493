/*
 * Detail callbacks typed to GoogleDriveCourseModel: view setup, showing and hiding an OTP dialog,
 * and two argument-free payment starts.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.GoogleDriveCourseModel;

public interface GoogleDriveCourseDetailListener extends CommonListener {
    void setView(GoogleDriveCourseModel courseModel);
    void openOTPDialog();
    void hideOTPDialog();
    void startPayment();
    void startPayTMTransaction();
}
