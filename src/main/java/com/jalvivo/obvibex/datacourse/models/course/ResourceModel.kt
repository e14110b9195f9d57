/*
 * Declares one lesson resource for Moshi's generated adapter; sizeInKiloBytes is an Int and
 * titleResId maps to the JSON key "title".
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ResourceModel(
  @Json(name = "id")
  val id: String,
  @Json(name = "previewImageUrl")
  val previewImageUrl: String,
  @Json(name = "sizeInKiloBytes")
  val sizeInKiloBytes: Int,
  @Json(name = "title")
  val titleResId: String,
  @Json(name = "type")
  val type: String,
  @Json(name = "url")
  val url: String,
)
