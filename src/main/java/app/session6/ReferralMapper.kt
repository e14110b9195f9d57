/*
 * Converts REST referral payloads into app models: toReferralCode copies the code and its gift
 * link parameters into a ReferralCode and hands the gift to toGift, which picks a GiftInfoModel
 * variant by the runtime type of the gift.
 */
package app.session6

import app.referral2.ReferralApiFactory as ReferralGift
import app.referral.model.GiftInfoModel
import app.referral.model.ReferralCode
import app.referral.model.ReferralLink
import com.jalvivo.obvibex.data.referral.rest.ReferralAmazonGift
import com.jalvivo.obvibex.data.referral.rest.ReferralObviBexStoreGiftAmount
import com.jalvivo.obvibex.data.referral.rest.ReferralObviBexStoreGiftPercent
import com.jalvivo.obvibex.data.referral.rest.ReferralRestCode

class ReferralMapper {

    /**
     * Host, flow id and language come from the nested giftParams; the gift conversion throws for
     * an unmapped gift type, so this call can too.
     */
    fun toReferralCode(restCode: ReferralRestCode): ReferralCode = ReferralCode(
        code = restCode.code,
        link = ReferralLink(
            host = restCode.giftParams.host,
            flowId = restCode.giftParams.flowId,
            language = restCode.giftParams.language
        ),
        gift = toGift(restCode.gift)
    )

    /**
     * Dispatches on the concrete subtype: an Amazon gift keeps amount, currency, suffix and legal
     * link, a store amount keeps amount and currency, and a store percent keeps only the percent.
     */
    fun toGift(restGift: ReferralGift): GiftInfoModel = when (restGift) {
        is ReferralAmazonGift -> GiftInfoModel.Amazon(
            amount = restGift.metadata.amount,
            currency = restGift.metadata.currency,
            amazonSuffix = restGift.metadata.amazonSuffix,
            legalLink = restGift.metadata.legalLink
        )
        is ReferralObviBexStoreGiftAmount -> GiftInfoModel.StoreAmount(
            amount = restGift.metadata.amount,
            currency = restGift.metadata.currency
        )
        is ReferralObviBexStoreGiftPercent -> GiftInfoModel.StorePercent(
            percent = restGift.metadata.percent
        )
        // The gift base is not sealed (its subtypes lie in another package); any other is unmapped.
        else -> throw IllegalArgumentException("Unmapped referral gift: $restGift")
    }
}
