/*
 * Holds the text of a Markdown element, read from the JSON key text.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MarkdownTextElementDto(
  @Json(name = "text") val text: String
)
