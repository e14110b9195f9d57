/*
 * Holds a promo code's status as a typed value read from the JSON key code, plus a text
 * description.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PromoCodeStatusModel(
    @Json(name = "code")
    val statusType: PromoCodeStatusTypeModel,
    @Json(name = "description")
    val description: String,
)
