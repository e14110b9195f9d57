/*
 * Describes a promo offer by its type and its product, both required and read from the JSON keys
 * type and product.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromoOfferModel(
    @Json(name = "type") val type: PromoOfferTypeModel,
    @Json(name = "product") val product: PromoOfferProductModel
)
