/*
 * Holds one activity of a program: its id, its position given by order, its type, and a list of
 * workout data read from the "data" key.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramActivityModel(
    @Json(name = "id")
    val id: String,

    @Json(name = "order")
    val order: Int,

    @Json(name = "type")
    val type: ProgramActivityTypeModel,

    @Json(name = "data")
    val activityData: List<ProgramWorkoutActivityDataModel>
)
