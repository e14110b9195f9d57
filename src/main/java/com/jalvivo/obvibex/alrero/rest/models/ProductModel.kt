/*
 * Describes one purchased one-time product as Moshi reads it from JSON, mapping snake_case keys
 * such as purchase_status onto typed properties, with every field required.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.jalvivo.obvibex.domainpurchasesmodel.models.ProductPaymentStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProductModel(
    @Json(name = "product_id") val productId: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "purchase_time") val purchaseTime: Long,
    @Json(name = "purchase_status") val purchaseStatus: ProductPaymentStatus,
    @Json(name = "purchase_token") val purchaseToken: String
)
