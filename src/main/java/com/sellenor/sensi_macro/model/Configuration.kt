/*
 * Data holder pairing an optional title with required, non-null content text.
 */
package com.sellenor.sensi_macro.model

data class Configuration(
    var title: String? = null,
    var content: String
)
