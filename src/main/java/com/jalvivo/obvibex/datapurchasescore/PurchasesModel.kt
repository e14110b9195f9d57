/*
 * Groups purchase lists by their source. Every field is nullable, so a missing or null key gives
 * null, and three of the JSON keys differ from their Kotlin property names.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PurchasesModel(
    @Json(name = "web")
    val web: WebPurchasesModel?,
    @Json(name = "android_subscription")
    val googleSubscriptions: List<SubscriptionModel>?,
    @Json(name = "android_product")
    val googleProducts: List<ProductModel>?,
    @Json(name = "hardware")
    val hardwareSubscriptions: List<HardwareModel>?,
)
