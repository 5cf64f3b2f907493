/*
 * A mutable pair of URL and title that implements java.io.Serializable.
 */
package com.tornevo.core.model

import java.io.Serializable

data class SimpleExoPlayerBundle(var url: String, var title: String) : Serializable
