/*
 * Parsed pagesContent object: an id with its comments and pages, nested inside
 * PagesContentContainerModel.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PagesContentModel(

    @Json(name = "comments")
    val comments: List<CommentModel>,

    @Json(name = "id")
    val id: String,

    @Json(name = "pages")
    val pages: List<PageModel>
)
