/*
 * Holds one music playlist as read from JSON: a numeric id, a code, a name and its ordered list of
 * items.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutMusicPlaylistModel(
    @Json(name = "id") val id: Int,
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String,
    @Json(name = "items") val items: List<WorkoutMusicPlaylistItemModel>
)
