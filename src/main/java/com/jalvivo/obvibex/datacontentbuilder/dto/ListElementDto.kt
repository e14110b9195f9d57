/*
 * Wraps the list of items found under the JSON key items.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListElementDto(
        @Json(name = "items")
        val items: List<ListItemDto>
)
