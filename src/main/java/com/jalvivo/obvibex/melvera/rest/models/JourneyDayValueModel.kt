/*
 * Holds an ordering position and a list of integer values for one day.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JourneyDayValueModel(
    @Json(name = "order") val order: Int,
    @Json(name = "values") val values: List<Int>
)
