package com.sellenor.sensi_macro.model

/**
 * The review prompt that MainVM.reviewLD carries; its texts stay in RemoteConfig.
 */
class Review
