/*
 * Holds one bookmark as parsed from JSON. The keys "title" and "activity" feed titleResId and
 * activityResId, and only the activity may be null.
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BookmarkModel(
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "id")
    val id: String,
    @Json(name = "title")
    val titleResId: String,
    @Json(name = "pages")
    val pages: List<String>,
    @Json(name = "activity")
    val activityResId: String?,
)
