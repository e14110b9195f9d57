package com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations

/**
 * Two call origin constants; the trailing constant carries no comma or body.
 */
enum class CallSource {
    QR_CODE,
    ONBOARDING
}
