/*
 * Pairs an id and an ordering number with one nested BodyModel, and all three are required when
 * read from JSON.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentModel(
    @Json(name = "id") val id: String,
    @Json(name = "body") val body: BodyModel,
    @Json(name = "order") val order: Int
)
