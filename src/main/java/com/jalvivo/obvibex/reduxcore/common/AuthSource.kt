package com.jalvivo.obvibex.reduxcore.common

/**
 * The sign-in origins; valueOf throws IllegalArgumentException for any other name.
 */
public enum class AuthSource {
    AUTO_LOGIN,
    ONBOARDING,
    PROFILE,
    ME_BAND,
    MY_PRIVACY_CHOICES,
    REFERRAL_PROGRAM,
    ME_SCALE,
    WELCOME,
    WELCOME_FORCED_LOGIN,
    WELCOME_OTT_LOGIN,
    ONBOARDING_FAST_LOGIN,
    ONBOARDING_FREE_LOGIN
}
