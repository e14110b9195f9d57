/*
 * Product response with a string id, product id and order id plus an acknowledged flag, read from
 * snake_case JSON keys.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendProductResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "acknowledged") val acknowledged: Boolean
)
