/*
 * Holds a compile-time constant URL from which a remote JSON configuration is read.
 */
package com.sellenor.sensi_macro.config

object Config {
    const val JSON_REMOTE_CONFIG_LINK = "https://remote-config.example/app/config-v1.json"
}
