/*
 * Extends CommonListener with one method that passes a URL string.
 */
package com.tornevo.core.listener

interface LiveInteractiveListener : CommonListener {
    fun setUrl(url: String)
}
