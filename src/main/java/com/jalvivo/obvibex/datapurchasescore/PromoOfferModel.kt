/*
 * Holds a promo offer read from JSON, with a required type and a required product object.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.alrero.rest.models.PromoOfferTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromoOfferModel(
    @Json(name = "type") val type: PromoOfferTypeModel,
    @Json(name = "product") val product: PromoOfferProductModel,
)
