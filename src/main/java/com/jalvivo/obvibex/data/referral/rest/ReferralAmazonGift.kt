/*
 * Models a gift read from JSON with a type, a name and a nested metadata object, whose amount,
 * currency, domain suffix and legal link are all required strings.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.referral2.ReferralApiFactory

@JsonClass(generateAdapter = true)
internal data class ReferralAmazonGift(
    @Json(name = "type") val giftType: String,
    @Json(name = "name") val name: String,
    @Json(name = "metadata") val metadata: AmazonMetadata,
) : ReferralApiFactory(0) {

    /**
     * Amount is held as text exactly as it was read; nothing here parses it as a number.
     */
    @JsonClass(generateAdapter = true)
    internal data class AmazonMetadata(
        @Json(name = "amount") val amount: String,
        @Json(name = "currency") val currency: String,
        @Json(name = "amazon_domain_suffix") val amazonSuffix: String,
        @Json(name = "amazon_legal_link") val legalLink: String,
    )
}
