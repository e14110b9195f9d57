package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Two connection status labels, lacking the CONNECTING value that BraceletConnectionStatusSource
 * has.
 */
enum class MyBandConnectionStatusSource {
    CONNECTED,
    DISCONNECTED
}
