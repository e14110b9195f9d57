/*
 * Models a JSON group object whose "code" key fills id; all four properties are non-null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CollectionsGroup(
  @Json(name = "code") val id: String,
  @Json(name = "title") val title: String,
  @Json(name = "weight") val weight: Int,
  @Json(name = "items") val items: List<CollectionGroupItem>,
)
