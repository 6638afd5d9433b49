package com.sellenor.sensi_macro.ads.managers

/**
 * Networks compare fragmentName to this; every other value is treated as the name fragment.
 */
const val startFragment = "startFragment"

const val nameFragment = "nameFragment"
