/*
 * Maps the JSON string "subscription" to SUBSCRIPTION, the only offer type.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json

internal enum class PromoOfferTypeModel {
    @Json(name = "subscription")
    SUBSCRIPTION
}
