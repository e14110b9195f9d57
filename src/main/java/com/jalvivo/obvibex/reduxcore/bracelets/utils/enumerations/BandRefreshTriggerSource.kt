package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * What started a band data refresh: the user, or the screen being viewed.
 */
enum class BandRefreshTriggerSource {
    USER,
    SCREEN_VIEW
}
