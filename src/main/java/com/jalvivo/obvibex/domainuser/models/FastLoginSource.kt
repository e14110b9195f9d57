package com.jalvivo.obvibex.domainuser.models

/**
 * The screen a fast (one-time link) login was started from.
 */
enum class FastLoginSource {
    PASSWORD_RECOVERY,
    EMAIL_SENT,
    LOG_IN_WITH_EMAIL,
    WELCOME_BACK
}
