package com.jalvivo.obvibex.datacontentbuilder.dto

import json.Json
import json.JsonClass

/**
 * Single text field, read as TitleContentDto's element.
 */
@JsonClass(generateAdapter = true)
data class TitleElementDto(
    @Json(name = "text") val text: String
)
