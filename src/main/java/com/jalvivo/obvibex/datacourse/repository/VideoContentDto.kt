/*
 * A CourseContentDto subtype that maps the JSON keys id, type, order and element, all required,
 * with element nested as a VideoElementDto.
 */
package com.jalvivo.obvibex.datacourse.repository

import content.CourseContentDto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VideoContentDto(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "order") val order: Int,
    @Json(name = "element") val element: VideoElementDto,
) : CourseContentDto()
