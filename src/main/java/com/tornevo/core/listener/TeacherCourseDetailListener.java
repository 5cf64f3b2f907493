/*
 * Detail callbacks typed to TeacherPaidCourseModel: view setup, showing and hiding an OTP dialog,
 * and two argument-free payment starts.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface TeacherCourseDetailListener extends CommonListener {
    void setView(TeacherPaidCourseModel courseModel);
    void openOTPDialog();
    void hideOTPDialog();
    void startPayment();
    void startPayTMTransaction();
}
