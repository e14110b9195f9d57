/*
 * Page with an id and a content list of ExpiryLimit items, such as SpacerContentDto.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import app.cache.limit.ExpiryLimit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageDto(
  @Json(name = "id") val id: String,
  @Json(name = "content") val content: List<ExpiryLimit>
)
