package com.hurry_items.model

/**
 * One entry of the remote config's "ads" array; the fields follow the constructor order that
 * RemoteConfig.addAd's caller uses, thumb after button_text.
 */
data class Ad(
    val title: String,
    val desc: String,
    val button_text: String,
    val thumb: String,
    val url: String,
    val countries: String
)
