/*
 * Holds one page content entry, made of its id, order and body, mapped from JSON keys of the same
 * names.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageContentModel(
    @Json(name = "id") val id: String,
    @Json(name = "order") val order: Int,
    @Json(name = "body") val body: PageContentBodyModel,
)
