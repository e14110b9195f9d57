package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key "items" maps to caltaTixItems. All five lists are required.
 */
@JsonClass(generateAdapter = true)
internal data class CollectionResponseModel(
  @Json(name = "collections") val collections: List<CollectionModel>,
  @Json(name = "groups") val groups: List<CollectionsGroup>,
  @Json(name = "category_filters") val categoryFilters: List<CategoryFilterModel>,
  @Json(name = "page_filters") val pageFilters: List<PageFilterModel>,
  @Json(name = "items") val caltaTixItems: List<CaltaTixItemModel>,
)
