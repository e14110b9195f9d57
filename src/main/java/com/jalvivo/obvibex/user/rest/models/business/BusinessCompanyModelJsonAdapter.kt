/*
 * Converts BusinessCompanyModel to and from a JSON object holding name and id. fromJson walks the
 * object once, matching each name against the options table. It fills nullable locals and skips
 * unknown entries. Only after endObject does it require both locals to be set. toJson emits name
 * then id, so the output key order is fixed whatever order the input used.
 */
package com.jalvivo.obvibex.user.rest.models.business

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class BusinessCompanyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BusinessCompanyModel>() {
  /**
   * Option indices follow this order: name is 0, id is 1, and any unmatched name is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Looked up as the primitive int type; the Int? local in fromJson only records whether id was
   * seen.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): BusinessCompanyModel {
    var name: String? = null
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id": 3} throws missingProperty for name, because name is still null after the
    // loop.
    return BusinessCompanyModel(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BusinessCompanyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "BusinessCompanyModel" + ")"
}
