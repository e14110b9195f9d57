/*
 * Pairs an order number with a list of WorkoutEntryModel entries, which Moshi maps from the JSON
 * keys "order" and "values".
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.WorkoutEntryModel

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
data class JourneyWorkoutDayValueModel(
    @JsonName(name = "order") val order: Int,
    @JsonName(name = "values") val values: List<WorkoutEntryModel>,
)
