/*
 * Pairs a sound's Long id with its ExerciseSoundKindModel kind. Both are required, and Moshi
 * generates the adapter.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ExerciseSoundModel(
    @Json(name = "id")
    public val id: Long,
    @Json(name = "kind")
    public val kind: ExerciseSoundKindModel
) {
}
