package com.jalvivo.obvibex.presentation.view.auth.email.registration

/**
 * Where the sign-in screens were opened from; passed in the intents as the "screen_source" extra
 * (hence Serializable) and deciding where registration leads next.
 */
enum class RegistrationSource {
    ONBOARDING,
    PROFILE
}
