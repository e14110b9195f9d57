/*
 * Wraps the single required text string of a title's JSON element.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TitleElementDto(
    @Json(name = "text") val text: String,
)
