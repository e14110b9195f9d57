/*
 * Holds the seven values of a WeChat payment order read from JSON. Every field is required and
 * non-null, and each @Json name gives its JSON key.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WechatOrderModel(
    @Json(name = "nonce_str") val nonceStr: String,
    @Json(name = "package") val packageName: String,
    @Json(name = "partner_id") val partnerId: String,
    @Json(name = "prepay_id") val prepayId: String,
    @Json(name = "sign") val sign: String,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "app_id") val appId: String
)
