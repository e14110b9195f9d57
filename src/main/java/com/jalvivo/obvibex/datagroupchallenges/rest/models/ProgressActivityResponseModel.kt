/*
 * Holds one activity entry: a required activity reference, an optional value and a required
 * OffsetDateTime read from the JSON key collected_at.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
internal data class ProgressActivityResponseModel(
    @Json(name = "activity") val activity: ActivityReferenceResponseModel,
    @Json(name = "value") val value: ActivityValueResponseModel?,
    @Json(name = "collected_at") val collectedAt: OffsetDateTime
)
