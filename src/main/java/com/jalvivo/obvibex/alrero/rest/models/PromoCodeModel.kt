/*
 * Promo code as received in JSON: code, type and status are required, while offer may be null or
 * absent.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromoCodeModel(
    @Json(name = "code") val code: String,
    @Json(name = "type") val type: PromoCodeTypeModel,
    @Json(name = "status") val status: PromoCodeStatusModel,
    @Json(name = "offer") val offer: PromoOfferModel?
)
