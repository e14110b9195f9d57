/*
 * Holds the product part of a promo offer, which is the list read from the "subscriptions" key.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromoOfferProductModel(
    @Json(name = "subscriptions")
    val subscriptions: List<PromoOfferProductPropertiesModel>,
)
