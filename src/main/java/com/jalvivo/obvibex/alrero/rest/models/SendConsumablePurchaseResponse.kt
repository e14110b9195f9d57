/*
 * Response body holding the integer web order id returned for a purchase.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendConsumablePurchaseResponse(
    @Json(name = "webOrderId")
    val webOrderId: Int
)
