package com.jalvivo.obvibex.datacontentbuilder.dto

import json.Json
import json.JsonClass

/**
 * The single text field is required and non-null; its adapter rejects a null or missing text.
 */
@JsonClass(generateAdapter = true)
data class MarkdownTextElementDto(
  @Json(name = "text") val text: String
)
