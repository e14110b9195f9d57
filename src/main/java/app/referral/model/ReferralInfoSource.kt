package app.referral.model

/**
 * A loaded referral state that can tell which gift to show.
 */
interface ReferralInfoSource {
    fun toGiftInfoModel(): GiftInfoModel
}
