/*
 * Mutable alert data whose four fields all have defaults, so no-argument construction works.
 */
package com.sellenor.sensi_macro.model

data class Alert(
    var message: String? = null,
    var link: String? = null,
    var maxVersionCode: Int = 0,
    var isEnabled: Boolean = false
)
