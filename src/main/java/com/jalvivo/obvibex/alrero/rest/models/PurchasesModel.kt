/*
 * Groups a user's purchases by source into one Moshi-parsed object; each group is nullable, so a
 * missing key gives null, not an empty list.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PurchasesModel(
    @Json(name = "web") val web: WebPurchasesModel?,
    @Json(name = "android_subscription") val googleSubscriptions: List<SubscriptionModel>?,
    @Json(name = "android_product") val googleProducts: List<ProductModel>?,
    @Json(name = "hardware") val hardwareSubscriptions: List<HardwareModel>?
)
