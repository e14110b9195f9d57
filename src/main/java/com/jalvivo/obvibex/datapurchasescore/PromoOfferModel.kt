package com.jalvivo.obvibex.datapurchasescore

import json.Json
import json.JsonClass

/**
 * Both type and product are required, and neither is declared nullable.
 */
@JsonClass(generateAdapter = true)
data class PromoOfferModel(
    @Json(name = "type") val type: PromoOfferTypeModel,
    @Json(name = "product") val product: PromoOfferProductModel,
)
