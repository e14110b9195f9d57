/*
 * Holds one article as read from JSON. Each property reads the key in its Json annotation, so key
 * duration fills durationMins, and only activity may be null or absent.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.jalvivo.obvibex.datacontentbuilder.dto.PageDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArticleDto(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "activity") val activity: String?,
    @Json(name = "duration") val durationMins: Int,
    @Json(name = "pages") val pages: List<PageDto>,
    @Json(name = "isReadByUser") val isReadByUser: Boolean,
    @Json(name = "number") val number: Int,
)
