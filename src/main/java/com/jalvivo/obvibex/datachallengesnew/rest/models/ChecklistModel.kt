/*
 * Holds one checklist. The @Json names bind snake_case keys such as image_url, and no property is
 * nullable or has a default.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChecklistModel(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "background") val background: String,
    @Json(name = "items") val items: List<String>
)
