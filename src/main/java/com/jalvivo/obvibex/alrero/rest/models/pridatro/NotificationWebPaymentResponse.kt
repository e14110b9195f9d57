/*
 * Holds the single integer webOrderId, read from the JSON key of the same name.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NotificationWebPaymentResponse(
  @Json(name = "webOrderId") val webOrderId: Int
)
