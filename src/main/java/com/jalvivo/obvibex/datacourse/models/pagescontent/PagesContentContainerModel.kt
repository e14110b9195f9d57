/*
 * Wraps the top-level JSON object whose single pagesContent key holds the page set and its
 * comments.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PagesContentContainerModel(

    @Json(name = "pagesContent")
    val pagesContent: PagesContentModel
)
