package com.jalvivo.obvibex.datacontentbuilder.dto

import json.Json
import json.JsonClass

/**
 * items must be present and non-null, but it may be an empty list.
 */
@JsonClass(generateAdapter = true)
data class ListElementDto(
        @Json(name = "items")
        val items: List<ListItemDto>
)
