/*
 * Describes a promo code read from JSON: code, type and status are required, while offer is
 * nullable and may be absent or null.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.alrero.rest.models.PromoCodeTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromoCodeModel(
    @Json(name = "code") val code: String,
    @Json(name = "type") val type: PromoCodeTypeModel,
    @Json(name = "status") val status: PromoCodeStatusModel,
    @Json(name = "offer") val offer: PromoOfferModel?,
)
