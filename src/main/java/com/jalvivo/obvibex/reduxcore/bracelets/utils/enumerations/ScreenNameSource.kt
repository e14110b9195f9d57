package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Sixteen screen name constants; `name` returns each identifier as written, so renaming changes
 * any string built from it, and exhaustive `when` branches must cover all sixteen.
 */
enum class ScreenNameSource {
    HELP_BAND,
    ACTIVATION_IMPOSSIBLE,
    ACTIVATION_FAILED,
    CONNECTION_FAILED,
    BAND_SUPPORT,
    BAND_INFO,
    ACCOUNT_SCREEN,
    CONNECT_BAND,
    BAND_NOT_FOUND,
    FOR_ME,
    CONNECT_BAND_PREVIEW,
    HOME_SCREEN,
    SCREEN_MORE,
    BAND_PREVIEW_WITH_STORE,
    BAND_FIRMWARE_UPDATE,
    BAND_FIRMWARE_UPDATE_ISSUES_POPUP_SCREEN
}
