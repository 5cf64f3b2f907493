package com.tornevo.core.listener

/**
 * Signals a password change success with a message, or an error that carries no message.
 */
interface PasswordResetListener : CommonListener {
    fun changedSuccessfully(message: String)
    fun error()
}
