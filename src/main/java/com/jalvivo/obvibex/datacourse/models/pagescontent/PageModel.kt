/*
 * Holds one page, which Moshi's generated adapter reads from JSON with required content and id
 * keys.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PageModel(

    @Json(name = "content")
    val content: List<ContentModel>,

    @Json(name = "id")
    val id: String
)
