/*
 * Describes one collection read from JSON. It has the same id, title, image URL, attribute and tag
 * fields as CategoryFilterModel, plus a list-visibility flag and filter id references.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * categoryFilterIds is nested, with each inner list holding a group of ids, e.g. [[1,2],[3]]. The
 * preview attributes are plain strings rather than AttributeModel values.
 */
@JsonClass(generateAdapter = true)
data class CollectionModel(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "display_on_list") val displayOnList: Boolean,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "info_attributes") val infoAttributes: List<AttributeModel>,
    @Json(name = "filter_tags") val filterTags: List<Int>,
    @Json(name = "category_filter_ids") val categoryFilterIds: List<List<Int>>,
    @Json(name = "page_filter_ids") val pageFilterIds: List<Int>,
    @Json(name = "preview_item_info_attributes") val previewItemInfoAttributes: List<String>,
)
