package com.tornevo.core.listener

/**
 * Reports OTP send and verify outcomes; every method except otpVerified takes a nullable message.
 */
interface PasswordResetRequestListener : CommonListener {
    fun otpSent(message: String?)
    fun otpSentError(message: String?)
    fun otpVerified()
    fun otpVerifyError(message: String?)
}
