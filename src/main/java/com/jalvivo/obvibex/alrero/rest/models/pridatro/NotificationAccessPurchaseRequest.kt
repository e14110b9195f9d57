/*
 * Holds the user id, landing title and tag for an access purchase, sent as a JSON object with
 * snake_case keys.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationAccessPurchaseRequest(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "landing_title") val landingTitle: String,
    @Json(name = "tag") val tag: AccessMapSimplifiedTagModel,
)
