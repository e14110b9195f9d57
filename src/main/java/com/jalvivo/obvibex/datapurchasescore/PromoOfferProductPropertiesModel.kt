/*
 * Describes one subscription entry of a promo offer: a required order, an optional value, and
 * required default and offer id containers.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromoOfferProductPropertiesModel(
    @Json(name = "order")
    val order: Int,
    @Json(name = "value")
    val value: String?,
    @Json(name = "default")
    val default: PromoOfferSubscriptionIdContainerModel,
    @Json(name = "offer")
    val offer: PromoOfferSubscriptionIdContainerModel,
)
