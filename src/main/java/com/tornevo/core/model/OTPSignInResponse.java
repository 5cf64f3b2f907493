package com.tornevo.core.model;

/**
 * Reply of verifyOTP and resetPasswordVerifyOTP. No code reads its fields yet.
 */
public class OTPSignInResponse {
}
