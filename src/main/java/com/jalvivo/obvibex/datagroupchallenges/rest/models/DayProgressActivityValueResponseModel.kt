/*
 * Measured amounts for one activity entry; steps, distance and duration in seconds may each be
 * absent.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DayProgressActivityValueResponseModel(
  @Json(name = "steps")
  val steps: Int?,
  @Json(name = "distance")
  val distance: Int?,
  @Json(name = "duration_seconds")
  val `durationSeconds`: Int?
)
