/*
 * Pairs an item id with its position, read from the JSON "order" key.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectionGroupItem(
    @Json(name = "id") val id: Int,
    @Json(name = "order") val index: Int,
)
