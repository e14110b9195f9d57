/*
 * Spacer element that holds its size as an int, read from the key size.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpacerElementDto(
  @Json(name = "size") val size: Int
)
