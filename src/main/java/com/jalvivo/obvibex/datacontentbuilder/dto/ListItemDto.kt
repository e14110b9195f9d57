package com.jalvivo.obvibex.datacontentbuilder.dto

import json.Json
import json.JsonClass

/**
 * Both fields are optional, so an absent key and an explicit null both give null.
 */
@JsonClass(generateAdapter = true)
data class ListItemDto(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?
)
