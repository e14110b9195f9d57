package com.jalvivo.obvibex.datacontentbuilder.dto

import json.Json
import json.JsonClass

/**
 * Single url field, read as VideoContentDto's element.
 */
@JsonClass(generateAdapter = true)
data class VideoElementDto(
    @Json(name = "url") val url: String
)
