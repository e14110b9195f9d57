/*
 * Holds one page of period records together with the pagination block that arrives alongside it.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class History(
  @Json(name = "data") val data: List<PeriodData>,
  @Json(name = "pagination") val pagination: Pagination
)
