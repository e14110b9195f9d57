package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Nine activation origin constants; `name` yields the declared identifier, so renaming one changes
 * any stored or logged string.
 */
enum class BraceletActivationSource {
    STATISTICS,
    MORE,
    QR,
    PREMIUM_ACCESS,
    WEB_PREVIEW,
    HOME_SCREEN,
    STEP_STATISTIC,
    SLEEP_STATISTICS,
    HEART_RATE_STATISTICS
}
