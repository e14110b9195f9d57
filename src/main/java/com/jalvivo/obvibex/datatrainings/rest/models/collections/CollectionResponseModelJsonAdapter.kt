/*
 * Reads and writes the top-level collections response, a JSON object holding five arrays. Each
 * array goes to a list adapter whose element adapter comes from the Moshi instance passed in.
 * fromJson gathers the arrays into nullable locals while scanning keys. It builds
 * CollectionResponseModel only after the object is closed and every list is known to be present.
 * toJson writes the five keys in the same order as options, using "items" for caltaTixItems.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CollectionResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionResponseModel>() {
  /**
   * The index of each name must match the branches in fromJson. "items" is index 4 and fills
   * caltaTixItems.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("collections", "groups",
      "category_filters", "page_filters", "items")

  /**
   * Types.newParameterizedType builds the List<CollectionModel> type at runtime, because Kotlin
   * generics are erased and List::class.java alone would lose the element type.
   */
  private val collectionsAdapter: JsonAdapter<List<CollectionModel>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, CollectionModel::class.java),
    emptySet(), "collections")

  private val groupsAdapter: JsonAdapter<List<CollectionsGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollectionsGroup::class.java),
      emptySet(), "groups")

  private val categoryFiltersAdapter: JsonAdapter<List<CategoryFilterModel>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, CategoryFilterModel::class.java),
    emptySet(), "categoryFilters")

  private val pageFiltersAdapter: JsonAdapter<List<PageFilterModel>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, PageFilterModel::class.java),
    emptySet(), "pageFilters")

  private val caltaTixItemsAdapter: JsonAdapter<List<CaltaTixItemModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CaltaTixItemModel::class.java),
      emptySet(), "caltaTixItems")

  /**
   * The capacity 45 equals the length of the fixed label.
   */
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(CollectionResponseModel)") }

  /**
   * An explicit JSON null for a key throws unexpectedNull as soon as it is read. A key that is
   * absent throws missingProperty after the object closes. An empty array is accepted.
   */
  override fun fromJson(reader: JsonReader): CollectionResponseModel {
    // A local left null after the loop means its key never appeared, because any key that was
    // present has already passed its null check.
    var collections: List<CollectionModel>? = null
    var groups: List<CollectionsGroup>? = null
    var categoryFilters: List<CategoryFilterModel>? = null
    var pageFilters: List<PageFilterModel>? = null
    var caltaTixItems: List<CaltaTixItemModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unmatched names are consumed and their values skipped whole, so extra top-level keys
          // in the response are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key is read again and overwrites the earlier list.
        0 -> collections = collectionsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("collections", "collections", reader)
        1 -> groups = groupsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("groups", "groups", reader)
        2 -> categoryFilters = categoryFiltersAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("categoryFilters", "category_filters", reader)
        3 -> pageFilters = pageFiltersAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("pageFilters", "page_filters", reader)
        // The error names both the property, caltaTixItems, and the JSON key, items, so the
        // message points at the key actually found in the payload.
        4 -> caltaTixItems = caltaTixItemsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("caltaTixItems", "items", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so an object holding only {"collections":[]} fails on groups
    // first.
    return CollectionResponseModel(
        collections = collections ?: throw Util.missingProperty("collections",
            "collections", reader),
        groups = groups ?: throw Util.missingProperty("groups", "groups", reader),
        categoryFilters = categoryFilters ?: throw Util.missingProperty("categoryFilters",
            "category_filters", reader),
        pageFilters = pageFilters ?: throw Util.missingProperty("pageFilters",
            "page_filters", reader),
        caltaTixItems = caltaTixItems
            ?: throw Util.missingProperty("caltaTixItems", "items", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectionResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("collections")
    collectionsAdapter.toJson(writer, value_.collections)
    writer.name("groups")
    groupsAdapter.toJson(writer, value_.groups)
    writer.name("category_filters")
    categoryFiltersAdapter.toJson(writer, value_.categoryFilters)
    writer.name("page_filters")
    pageFiltersAdapter.toJson(writer, value_.pageFilters)
    // Written under "items" so that the output reads back through index 4 in fromJson.
    writer.name("items")
    caltaTixItemsAdapter.toJson(writer, value_.caltaTixItems)
    writer.endObject()
  }
}
