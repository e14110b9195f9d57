package app.referral.model

/**
 * The gift offered when the user has no referral code yet.
 */
data class GiftInfo(val giftInfoModel: GiftInfoModel)
