/*
 * Callbacks for the detail view of one CourseModel, for showing and hiding an OTP dialog, and for
 * two argument-free payment starts.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CourseModel;

public interface CourseDetailListener extends CommonListener {
    void setView(CourseModel courseModel);
    void openOTPDialog();
    void hideOTPDialog();
    void startPayment();
    void startPayTMTransaction();
}
