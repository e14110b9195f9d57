package com.jalvivo.obvibex.reduxcore.onboarding.model

/**
 * How long the sign-in loader had been shown when its view time was reported.
 */
enum class AuthLoaderViewTime {
    SECONDS_3,
    SECONDS_5,
}
