package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Five view states; the declaration order sets their ordinals and the order of `values()`.
 */
enum class ViewStateType {
    FAILED_TO_CONNECT,
    SEARCHING,
    CONNECTING,
    DEVICE_NOT_FOUND,
    FOUND_DEVICE
}
