package com.jalvivo.obvibex.datapurchasescore

import json.Json
import json.JsonClass

/**
 * The JSON key "code" maps to statusType. It is not the promo code string.
 */
@JsonClass(generateAdapter = true)
data class PromoCodeStatusModel(
    @Json(name = "code") val statusType: PromoCodeStatusTypeModel,
    @Json(name = "description") val description: String,
)
