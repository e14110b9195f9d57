/*
 * Converts CollectionsGroup to and from JSON, mapping the key "code" to the property id. Each
 * value passes through one of three adapters taken from Moshi at construction. fromJson collects
 * values into nullable locals and skips unknown keys. It builds the group only after the object
 * ends, so every required key can be checked. toJson writes code, title, weight and items in that
 * order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CollectionsGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionsGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "title", "weight", "items")

  /**
   * This adapter serves both id and title, since both are plain String properties; there is no
   * separate title adapter.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val weightAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "weight")

  private val itemsAdapter: JsonAdapter<List<CollectionGroupItem>> = moshi.adapter(
    Types.newParameterizedType(List::class.java, CollectionGroupItem::class.java),
    emptySet(), "items")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(CollectionsGroup)") }

  /**
   * An explicit null value throws unexpectedNull while reading. A missing key throws
   * missingProperty once the object has been closed.
   */
  override fun fromJson(reader: JsonReader): CollectionsGroup {
    // A null in a local after the loop means its key was absent, because a null value that was
    // present has already thrown.
    var id: String? = null
    var title: String? = null
    var weight: Int? = null
    var items: List<CollectionGroupItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // unexpectedNull names the property id alongside the JSON key code, because the two
        // differ.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "code", reader)
        1 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        2 -> weight = weightAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("weight", "weight", reader)
        3 -> items = itemsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("items", "items", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so {"title":"A","weight":1,"items":[]} fails on id, which is
    // reported as code.
    return CollectionsGroup(
        id = id ?: throw Util.missingProperty("id", "code", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: CollectionsGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The property id goes back out under "code", matching index 0 of options.
    writer.name("code")
    idAdapter.toJson(writer, value_.id)
    writer.name("title")
    idAdapter.toJson(writer, value_.title)
    writer.name("weight")
    weightAdapter.toJson(writer, value_.weight)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
