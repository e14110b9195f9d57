/*
 * Describes one chapter decoded from JSON, with its articles, a congratulations page and a next
 * chapter id; the next chapter id is the only nullable field, so JSON null is accepted only there.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChapterModel(
    @Json(name = "id") val id: String,
    @Json(name = "next") val nextChapterId: String?,
    @Json(name = "number") val chapterNumber: Int,
    @Json(name = "title") val titleResId: String,
    @Json(name = "image") val imageUrl: String,
    @Json(name = "imagePreview") val imagePreviewUrl: String,
    @Json(name = "articles") val articles: List<ArticleModel>,
    @Json(name = "congrats") val congratsPage: PageModel
)
