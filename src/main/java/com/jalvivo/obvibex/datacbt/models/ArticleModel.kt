/*
 * Holds one article parsed from JSON; some property names differ from their JSON keys, so duration
 * maps to readTime.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ArticleModel(
    @Json(name = "id") val id: String,
    @Json(name = "title") val titleResId: String,
    @Json(name = "image") val imageUrl: String,
    @Json(name = "duration") val readTime: Int,
    @Json(name = "pages") val pages: List<PageModel>
)
