/*
 * Declares the lesson shape that Moshi generates an adapter for, with nested bookmark and resource
 * lists.
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * titleResId is read from and written to the JSON key "title".
 */
@JsonClass(generateAdapter = true)
public data class LessonModel(
  @Json(name = "bookmarks")
  val bookmarks: List<BookmarkModel>,
  @Json(name = "id")
  val id: String,
  @Json(name = "lessonNumber")
  val lessonNumber: Int,
  @Json(name = "pagesContentId")
  val pagesContentId: String,
  @Json(name = "resources")
  val resources: List<ResourceModel>,
  @Json(name = "title")
  val titleResId: String,
)
