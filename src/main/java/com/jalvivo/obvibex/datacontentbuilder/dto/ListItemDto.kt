/*
 * Holds one list entry with an optional title and subtitle, either of which may be absent or null.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListItemDto(
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?
)
