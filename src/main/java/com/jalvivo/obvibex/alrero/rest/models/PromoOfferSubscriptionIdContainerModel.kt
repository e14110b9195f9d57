/*
 * Wraps a single required string id, read from and written to the JSON key id.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoOfferSubscriptionIdContainerModel(
    @Json(name = "id")
    val id: String
)
