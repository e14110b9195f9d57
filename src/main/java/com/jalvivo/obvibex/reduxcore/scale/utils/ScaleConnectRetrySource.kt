package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * The failure screen where connecting the scale was tried again.
 */
enum class ScaleConnectRetrySource {
    CONTACT_SUPPORT_FAIL,
    BLUETOOTH_OTHER_FAIL,
}
