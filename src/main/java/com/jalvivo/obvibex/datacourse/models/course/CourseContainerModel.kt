/*
 * Wraps a single required CourseModel read from the JSON key "course".
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CourseContainerModel(
    @Json(name = "course")
    val course: CourseModel,
)
