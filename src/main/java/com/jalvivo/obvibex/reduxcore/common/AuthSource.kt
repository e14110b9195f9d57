package com.jalvivo.obvibex.reduxcore.common

/**
 * Six sign-in origins; valueOf throws IllegalArgumentException for any other name.
 */
public enum class AuthSource {
    AUTO_LOGIN,
    ONBOARDING,
    PROFILE,
    ME_BAND,
    MY_PRIVACY_CHOICES,
    REFERRAL_PROGRAM
}
