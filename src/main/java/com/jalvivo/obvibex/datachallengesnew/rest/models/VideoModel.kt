/*
 * Holds one video's integer id and two URL strings, read from the JSON keys id, video_url and
 * preview_url.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoModel(

    @Json(name = "id")
    val id: Int,

    @Json(name = "video_url")
    val videoUrl: String,

    @Json(name = "preview_url")
    val previewUrl: String

)
