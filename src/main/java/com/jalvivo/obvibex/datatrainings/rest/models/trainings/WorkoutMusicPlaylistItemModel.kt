/*
 * Same shape as SoundModel but with an Int id; Moshi uses a generated adapter for it.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutMusicPlaylistItemModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "url") val url: String,
)
