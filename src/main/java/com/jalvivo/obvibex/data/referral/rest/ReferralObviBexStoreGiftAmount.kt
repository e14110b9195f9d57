/*
 * Describes a store gift with a fixed amount. The "type", "name" and "metadata" JSON keys map to
 * properties, and the metadata keeps both amount and currency as text.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.referral2.ReferralApiFactory

@JsonClass(generateAdapter = true)
data class ReferralObviBexStoreGiftAmount(
    @Json(name = "type") val giftType: String,
    @Json(name = "name") val name: String,
    @Json(name = "metadata") val metadata: StoreAmountMetadata
) : ReferralApiFactory(0) {
    @JsonClass(generateAdapter = true)
    data class StoreAmountMetadata(
        @Json(name = "amount") val amount: String,
        @Json(name = "currency") val currency: String,
    )
}
