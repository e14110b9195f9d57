package com.jalvivo.obvibex.datacontentbuilder.dto

import json.Json
import json.JsonClass

/**
 * title is the only field, and it must be present and not null.
 */
@JsonClass(generateAdapter = true)
public data class ButtonElementDto(
    @Json(name = "title") public val title: String
)
