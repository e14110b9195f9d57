/*
 * One recorded activity entry: the activity's id, an optional measured value and the time it was
 * collected.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
public data class DayProgressActivityResponseModel(
  @Json(name = "activity_id")
  val activityId: String,
  @Json(name = "value")
  val `value`: DayProgressActivityValueResponseModel?,
  @Json(name = "collected_at")
  val collectedAt: OffsetDateTime
)
