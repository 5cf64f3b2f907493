/*
 * Signals that the offline test form was posted, or that payment should be shown.
 */
package com.tornevo.core.listener

interface OfflineTestFormListener : CommonListener {
    fun postedSuccessfully()
    fun showPayment()
}
