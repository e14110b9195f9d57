/*
 * Reads and writes CollectionGroupItem objects that have two required integer keys, mapping JSON
 * "order" to the index property. Both fields share one Int delegate from Moshi. fromJson gathers
 * values into nullable locals while scanning names, skips unknown keys, and constructs the item
 * only after the whole object is consumed.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class CollectionGroupItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CollectionGroupItem>() {
  public override fun toString(): String = "GeneratedJsonAdapter(CollectionGroupItem)"

  private val options: JsonReader.Options = JsonReader.Options.of("id", "order")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): CollectionGroupItem {
    var id: Int? = null
    var index: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // The error names both the property (index) and the JSON key (order), so messages show
        // both spellings.
        1 -> index = intAdapter.fromJson(reader) ?: throw unexpectedNull("index", "order", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing id is reported before a missing order, so an empty object fails on id.
    return CollectionGroupItem(
        id = id ?: throw missingProperty("id", "id", reader),
        index = index ?: throw missingProperty("index", "order", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CollectionGroupItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("order")
    intAdapter.toJson(writer, value_.index)
    writer.endObject()
  }
}
