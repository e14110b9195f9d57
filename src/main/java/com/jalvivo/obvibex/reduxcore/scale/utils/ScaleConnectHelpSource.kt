package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * The screen where the connection help was opened.
 */
enum class ScaleConnectHelpSource {
    SEARCH,
    ALREADY_CONNECTED_FAIL,
    BLUETOOTH_WARNING,
    BLUETOOTH_OTHER_FAIL,
    CONTACT_SUPPORT_FAIL,
    NO_INTERNET_FAIL,
}
