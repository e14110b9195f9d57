/*
 * Wraps a single required subscription id read from the "id" key.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromoOfferSubscriptionIdContainerModel(
    @Json(name = "id")
    val id: String
)
