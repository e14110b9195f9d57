package com.jalvivo.obvibex.reduxcore.scale.utils

/**
 * The screen where scale support was opened.
 */
enum class ScaleSupportSource {
    HELP,
    DETAILS,
    CONTACT_SUPPORT_CONNECT_FAIL,
    ALREADY_CONNECTED_FAIL,
}
