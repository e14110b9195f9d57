/*
 * Throwable signalling the referral program is unavailable, with a fixed message.
 */
package com.jalvivo.obvibex.domain.referral

class ReferralProgramNotAvailableException : Throwable("Referral program is not available")
