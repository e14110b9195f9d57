package com.jalvivo.obvibex.common.sources

/**
 * Where the physical-limitations consent screen was opened from: the onboarding flow (its default
 * argument) or the profile's limitations.
 */
enum class EltaLioConsentSource {
    ONBOARDING,
    PROFILE,
}
