package app.referral.model

/**
 * The gift a referral brings, as ReferralMapper reads it from the server. Amounts and the percent
 * stay the server's strings.
 */
sealed class GiftInfoModel {
    data class Amazon(
        val amount: String,
        val currency: String,
        val amazonSuffix: String,
        val legalLink: String,
    ) : GiftInfoModel()

    data class StoreAmount(
        val amount: String,
        val currency: String,
    ) : GiftInfoModel()

    data class StorePercent(
        val percent: String,
    ) : GiftInfoModel()
}
