package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import json.Json
import json.JsonClass

/**
 * Both fields are required, and the adapter rejects a missing or null id or kind.
 */
@JsonClass(generateAdapter = true)
data class WorkoutSoundModel(
    @Json(name = "id")
    val id: Long,
    @Json(name = "kind")
    val kind: WorkoutSoundKindModel
)
