/*
 * Page filter with an integer id, a title and tag ids, mapped from JSON keys "id", "title" and
 * "filter_tags".
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PageFilterModel(
    @Json(name = "id")
    internal val id: Int,
    @Json(name = "title")
    internal val title: String,
    @Json(name = "filter_tags")
    internal val filterTags: List<Int>
)
