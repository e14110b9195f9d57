/*
 * Holds one chapter as read from JSON, with its SplitDto and an ordered list of articles; every
 * property is non-null, so a chapter without articles still needs an empty list.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChapterDto(
    @Json(name = "id") val id: String,
    @Json(name = "number") val number: Int,
    @Json(name = "title") val title: String,
    @Json(name = "language") val language: String,
    @Json(name = "split") val split: SplitDto,
    @Json(name = "articles") val articles: List<ArticleDto>,
    @Json(name = "isReadByUser") val isReadByUser: Boolean,
)
