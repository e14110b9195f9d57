/*
 * Wraps one ChapterModel under the JSON key chapter.
 */
package com.jalvivo.obvibex.datacbt.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChapterContainerModel(
    @Json(name = "chapter") val chapter: ChapterModel
)
