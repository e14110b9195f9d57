/*
 * Holds the ids and acknowledged flag from a product purchase reply, mapped from snake_case JSON
 * names.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendProductResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "acknowledged") val acknowledged: Boolean,
)
