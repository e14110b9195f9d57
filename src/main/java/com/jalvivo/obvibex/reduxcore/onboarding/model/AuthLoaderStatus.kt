package com.jalvivo.obvibex.reduxcore.onboarding.model

/**
 * The sign-in loader of the welcome screen: signing in with a one-time token, with an email, or
 * not shown.
 */
enum class AuthLoaderStatus {
    OTT,
    EMAIL,
    INVISIBLE,
}
