package com.tornevo.core.utils

import android.util.Patterns

/**
 * Field rules of the forms (offline test form, profile). Every check fails on null or blank input.
 */
object FormValidator {
    /**
     * \p{L} accepts letters of any script. The name must start with one and may go on with
     * letters, dots and spaces.
     */
    private val NAME = Regex("^\\p{L}[\\p{L}. ]*$")
    /**
     * Exactly ten ASCII digits, with no "+", country code or inner spaces.
     */
    private val PHONE = Regex("^[0-9]{10}$")

    /** Letters, spaces and dots, starting with a letter. */
    fun validName(name: String?): Boolean = !name.isNullOrBlank() && NAME.matches(name.trim())

    /** A 10-digit mobile number. */
    fun validPhone(phone: String?): Boolean = !phone.isNullOrBlank() && PHONE.matches(phone.trim())

    /**
     * Input is trimmed first, so surrounding spaces still pass.
     */
    fun validEmail(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** Any non-blank text. */
    fun validText(text: String?): Boolean = !text.isNullOrBlank()
}
