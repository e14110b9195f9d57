/*
 * Carries a video's url, read from the JSON key url.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoElementDto(
    @Json(name = "url") val url: String
)
