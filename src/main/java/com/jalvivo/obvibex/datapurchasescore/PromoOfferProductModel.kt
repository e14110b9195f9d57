package com.jalvivo.obvibex.datapurchasescore

import json.Json
import json.JsonClass

/**
 * The subscriptions list must be present and non-null, but an empty list is accepted.
 */
@JsonClass(generateAdapter = true)
internal data class PromoOfferProductModel(
    @Json(name = "subscriptions")
    val subscriptions: List<PromoOfferProductPropertiesModel>,
)
