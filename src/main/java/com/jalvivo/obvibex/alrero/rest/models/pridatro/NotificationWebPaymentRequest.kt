/*
 * Carries a web payment notification whose JSON keys are camelCase, unlike the snake_case purchase
 * models; the adapter comes from Moshi code generation. Some JSON names differ from the property
 * names, such as userId for userID and trial for isTrial. Only subscriptionGroup is nullable. The
 * amount is text, and paymentDate is an Int while the other times are Longs.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.jalvivo.obvibex.alrero.rest.models.RiskLevel
import com.jalvivo.obvibex.alrero.rest.models.WebPurchaseGroup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationWebPaymentRequest(
    @Json(name = "userId") val userID: Long,
    @Json(name = "type") val type: String,
    @Json(name = "paymentType") val paymentType: String,
    @Json(name = "trial") val isTrial: Boolean,
    @Json(name = "productId") val productID: String,
    @Json(name = "amount") val amount: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "paymentDate") val paymentDate: Int,
    @Json(name = "expiresAt") val expiresAt: Long,
    @Json(name = "gracePeriodExpiresAt") val gracePeriodExpiresAt: Long,
    @Json(name = "flowTopic") val flowTopic: String,
    @Json(name = "riskLevel") val riskLevel: RiskLevel,
    @Json(name = "recurrent") val isRecurrent: Boolean,
    @Json(name = "subscriptionGroup") val subscriptionGroup: WebPurchaseGroup?,
)
