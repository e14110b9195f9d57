/*
 * Holds one category filter read from JSON: id, title, optional image URL, attribute list and
 * integer tag ids, where only imageUrl may be null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryFilterModel(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "image_url") val imageUrl: String?,
    @Json(name = "info_attributes") val infoAttributes: List<AttributeModel>,
    @Json(name = "filter_tags") val filterTags: List<Int>,
)
