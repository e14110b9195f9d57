package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Three connection status labels, kept apart from the two-value MyBandConnectionStatusSource.
 */
enum class BraceletConnectionStatusSource {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
