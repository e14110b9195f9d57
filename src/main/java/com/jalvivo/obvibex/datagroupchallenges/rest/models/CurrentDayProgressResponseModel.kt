/*
 * Holds a day's progress: the activity entries recorded so far and whether the day is completed.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CurrentDayProgressResponseModel(
  @Json(name = "activities")
  val activities: List<DayProgressActivityResponseModel>,
  @Json(name = "completed")
  val completed: Boolean
)
