/*
 * Exception with an optional message and cause, both defaulting to null.
 */
package com.sellenor.sensi_macro.exception

class NoInternetException(s: String? = null, e: Throwable? = null) : Exception(s, e)
