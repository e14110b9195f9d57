/*
 * Converts AccessMapTagModel to and from a JSON object with eight keys, mapping snake_case names
 * such as "uuid", "preview_url" and "created_at" onto the model's properties. Four adapters taken
 * from Moshi handle the value kinds: non-null strings, the tag Type, nullable strings and
 * OffsetDateTime. Moshi must therefore have an adapter for Type and for OffsetDateTime. Reading
 * fills nullable locals in any key order and builds the model once the object ends, and writing
 * emits the keys in one fixed order.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

class AccessMapTagModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessMapTagModel>() {
  /**
   * A key's position here is the number matched in fromJson, from "uuid" at 0 to "created_at" at
   * 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type", "tag",
      "deeplink", "title", "description", "preview_url", "created_at")

  /**
   * One adapter is shared by id, tag, deeplink and title, and the trailing name only labels
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val typeAdapter: JsonAdapter<AccessMapTagModel.Type> =
      moshi.adapter(AccessMapTagModel.Type::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  override fun fromJson(reader: JsonReader): AccessMapTagModel {
    var id: String? = null
    var type: AccessMapTagModel.Type? = null
    var tag: String? = null
    var deeplink: String? = null
    var title: String? = null
    var description: String? = null
    var previewUrl: String? = null
    var createdAt: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uuid", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
        3 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
            "deeplink", reader)
        4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // description and preview_url may be null or absent and then leave the property null,
        // whereas every other key throws in either case.
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> previewUrl = nullableStringAdapter.fromJson(reader)
        7 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and then skipValue drop an unknown key together with its value, so the next
          // hasNext check starts at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each missing required key throws with both its property name and its JSON name; description
    // and previewUrl pass through as null.
    return AccessMapTagModel(
        id = id ?: throw Util.missingProperty("id", "uuid", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        previewUrl = previewUrl,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AccessMapTagModel?) {
    // A null model is rejected rather than written as JSON null; callers that need null support
    // wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value.deeplink)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    // Whether a null description or preview URL appears in the output depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("preview_url")
    nullableStringAdapter.toJson(writer, value.previewUrl)
    writer.name("created_at")
    offsetDateTimeAdapter.toJson(writer, value.createdAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AccessMapTagModel)"
}
