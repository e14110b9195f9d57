/*
 * Holds one journey dish history entry, its id and status, mapped from the JSON keys id and
 * status.
 */
package com.jalvivo.obvibex.melvera.rest.models

import app.common.core.journey.history.model.JourneyDishStatusModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JourneyDishHistoryEntryModel(
    @Json(name = "id") val id: Int,
    @Json(name = "status") val status: JourneyDishStatusModel,
)
