package com.jalvivo.obvibex.reduxcore.intercom

/**
 * The screen from which the support chat (or its consent screen) was opened.
 */
enum class IntercomViewSource {
    BRACELETS,
    CALORIE_TRACKER,
    PERSONAL_DATA,
    PERSONAL_PLAN,
}
