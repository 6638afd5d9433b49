/*
 * Exception with optional message and cause; the secondary constructor wraps a cause alone.
 */
package com.sellenor.sensi_macro.exception

class JSONException(s: String? = null, e: Throwable? = null) : Exception(s, e) {
    constructor(e: Throwable) : this(null, e)
}
