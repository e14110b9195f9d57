/*
 * Holds a course's id, its lessons in JSON order, and the text read from the JSON key "title" into
 * titleResId.
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CourseModel(
    @Json(name = "id")
    val id: String,
    @Json(name = "lessons")
    val lessons: List<LessonModel>,
    @Json(name = "title")
    val titleResId: String,
)
