/*
 * Callbacks for four outcomes: OTP sent with a message, profile updated, verified with an
 * OTPSignInResponse, or incorrect OTP.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.OTPSignInResponse;

public interface OTPListener extends CommonListener {
    void OTPSentSuccessfully(String msg);

    void profileUpdated(String message);

    void verifiedSuccessfully(OTPSignInResponse otpSignInResponse);

    void inCorrectOTP();
}
