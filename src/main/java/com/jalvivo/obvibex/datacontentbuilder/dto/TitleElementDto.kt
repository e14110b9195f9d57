/*
 * Carries a title's text, read from the JSON key text.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleElementDto(
    @Json(name = "text") val text: String
)
