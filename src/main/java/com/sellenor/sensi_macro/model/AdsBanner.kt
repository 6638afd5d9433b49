/*
 * Mutable data holder for one nullable key string, null by default.
 */
package com.sellenor.sensi_macro.model

data class AdsBanner(
    var key: String? = null
)
