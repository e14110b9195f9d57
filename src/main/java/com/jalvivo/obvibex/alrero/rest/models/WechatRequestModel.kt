/*
 * Holds the fields of a WeChat payment request, sent as JSON under the @Json key names. duration
 * is the only field typed as nullable, so it may be null.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WechatRequestModel(
    @Json(name = "pay_type") val payType: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "trade_name") val traderName: String,
    @Json(name = "trade_desc") val description: String,
    @Json(name = "amount") val price: Double,
    @Json(name = "user_ip") val userIp: String,
    @Json(name = "duration") val duration: Int?
)
