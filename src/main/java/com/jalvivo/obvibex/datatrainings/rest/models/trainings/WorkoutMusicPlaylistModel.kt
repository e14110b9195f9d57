package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import json.Json
import json.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutMusicPlaylistModel(
    @Json(name = "id") val id: Int,
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String,
    @Json(name = "items") val items: List<WorkoutMusicPlaylistItemModel>
)
