package com.jalvivo.obvibex.reduxcore.referral

/**
 * Why the referral code could not be loaded. PROGRAM_NOT_AVAILABLE hides the referral entry.
 */
enum class ReferralProgramLoadingErrorType {
    PROGRAM_NOT_AVAILABLE,
}
