/*
 * A CourseContentDto subtype that carries only an id and an order, with no type or element
 * payload.
 */
package com.jalvivo.obvibex.datacourse.repository

import content.CourseContentDto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UnsupportedContentDto(
    @Json(name = "id") val id: String,
    @Json(name = "order") val order: Int,
) : CourseContentDto()
