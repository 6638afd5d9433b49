package com.sellenor.sensi_macro.model

/**
 * An entry of the remote config's "services". denyCountry lists the network countries that must
 * not see it; empty or null shows it everywhere.
 */
data class Service(
    val id: String,
    val title: String,
    val description: String,
    val image: String,
    val thumb: String,
    val denyCountry: String?
)
