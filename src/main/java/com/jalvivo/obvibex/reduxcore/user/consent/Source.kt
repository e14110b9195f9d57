package com.jalvivo.obvibex.reduxcore.user.consent

/**
 * Where a consent screen is opened from; its name fills the source placeholder of the consent
 * deep links.
 */
enum class Source {
    Home,
    Auth,
}
