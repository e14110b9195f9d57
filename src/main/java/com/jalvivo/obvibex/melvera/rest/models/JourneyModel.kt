/*
 * Moshi-mapped payload pairing a required integer id with a required list of day entries.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class JourneyModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "days")
    val days: List<JourneyDayModel>
)
