/*
 * Request body carrying one order id and the product ids bought under it.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SendConsumablePurchaseRequest(
    @Json(name = "orderId")
    val orderId: String,
    @Json(name = "productIds")
    val productIds: List<String>
)
