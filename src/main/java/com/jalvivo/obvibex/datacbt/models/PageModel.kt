/*
 * Holds a page id and its content entries, stored under the JSON keys id and content.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageModel(
    @Json(name = "id") val id: String,
    @Json(name = "content") val content: List<PageContentModel>,
)
