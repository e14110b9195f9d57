/*
 * Holds a course read from JSON, whose chapters list nests the articles; all five properties are
 * non-null, and none has a default value.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CourseDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "type") val type: String,
    @Json(name = "alias") val alias: String,
    @Json(name = "chapters") val chapters: List<ChapterDto>,
)
