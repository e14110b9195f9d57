package app.referral.model

/**
 * The user's referral code with its link and the gift it brings.
 */
data class ReferralCode(
    val code: String,
    val link: ReferralLink,
    val gift: GiftInfoModel,
)
