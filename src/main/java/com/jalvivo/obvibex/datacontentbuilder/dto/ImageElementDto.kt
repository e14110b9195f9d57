/*
 * Holds an image's url and its width and height as whole numbers, all three non-null.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ImageElementDto(
    @Json(name = "url") public val url: String,
    @Json(name = "width") public val width: Int,
    @Json(name = "height") public val height: Int
)
