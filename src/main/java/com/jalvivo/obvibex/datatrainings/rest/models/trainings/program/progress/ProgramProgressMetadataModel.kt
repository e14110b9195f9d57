/*
 * Bundles a program's key and revision with a day id and an activity id. In JSON these are nested
 * under "program", "day" and "activity", and day and activity are each an object with a required
 * "id" string.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramProgressMetadataModel(
    @Json(name = "program")
    val programMetadata: ProgramMetadataModel,
    @Json(name = "day")
    val dayMetadata: DayMetadata,
    @Json(name = "activity")
    val activityMetadata: ActivityMetadata,
) {

    @JsonClass(generateAdapter = true)
    data class DayMetadata(
        @Json(name = "id")
        val dayId: String,
    )

    @JsonClass(generateAdapter = true)
    data class ActivityMetadata(
        @Json(name = "id")
        val activityId: String,
    )
}
