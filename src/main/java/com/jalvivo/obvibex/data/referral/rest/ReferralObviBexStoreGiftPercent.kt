/*
 * Describes a store gift given as a percentage, mapping the "type", "name" and "metadata" keys.
 * The percent value is kept as a string, not a number.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.referral2.ReferralApiFactory

@JsonClass(generateAdapter = true)
data class ReferralObviBexStoreGiftPercent(
    @Json(name = "type") val giftType: String,
    @Json(name = "name") val name: String,
    @Json(name = "metadata") val metadata: StorePercentMetadata
) : ReferralApiFactory(0) {
    @JsonClass(generateAdapter = true)
    data class StorePercentMetadata(
        @Json(name = "percent") val percent: String,
    )
}
