/*
 * Holds the required url string of a video content's element.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VideoElementDto(
    @Json(name = "url") val url: String,
)
