package com.jalvivo.obvibex.common.sources

/**
 * Where the Intercom consent screen was opened from; passed as the screen's source argument.
 */
enum class IntercomConsentSource {
    CHAT, PROFILE
}
