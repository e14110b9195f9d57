package app.referral.model

/**
 * The parts of the user's referral link.
 */
data class ReferralLink(
    val host: String,
    val flowId: Int,
    val language: String,
)
