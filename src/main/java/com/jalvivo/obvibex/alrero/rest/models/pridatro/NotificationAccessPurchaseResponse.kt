/*
 * Holds a purchase record keyed by uuid, with an Int user id where the request uses a Long, mapped
 * from snake_case JSON.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationAccessPurchaseResponse(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "landing_title") val landingTitle: String,
    @Json(name = "tag") val tag: AccessMapSimplifiedTagModel,
)
