/*
 * One coach entry. thumbnail_url maps to thumbnailUrl, and all four properties are required and
 * non-null.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "position") val position: String,
    @Json(name = "thumbnail_url") val thumbnailUrl: String
)
