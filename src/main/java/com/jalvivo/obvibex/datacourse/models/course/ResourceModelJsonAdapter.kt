/*
 * Converts ResourceModel to and from a flat JSON object of six keys: five string values share one
 * adapter, and the size uses an Int adapter. fromJson collects values into nullable locals, skips
 * unknown keys, and builds the model only after the object ends. toJson writes the keys in the
 * same order as the options list.
 */
package com.jalvivo.obvibex.datacourse.models.course

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ResourceModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResourceModel>() {
  /**
   * Indexes 0 to 5 of this list are the branch numbers in fromJson, so "title" at index 3 fills
   * the local title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "previewImageUrl",
      "sizeInKiloBytes", "title", "type", "url")

  /**
   * Handles id, previewImageUrl, title, type and url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val sizeInKiloBytesAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "sizeInKiloBytes")

  public override fun fromJson(reader: JsonReader): ResourceModel {
    var id: String? = null
    var previewImageUrl: String? = null
    var sizeInKiloBytes: Int? = null
    var title: String? = null
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> previewImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previewImageUrl",
            "previewImageUrl", reader)
        // A JSON null size is rejected here rather than defaulting to 0.
        2 -> sizeInKiloBytes = sizeInKiloBytesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sizeInKiloBytes",
            "sizeInKiloBytes", reader)
        3 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId", "title",
            reader)
        4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        5 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object missing both "type" and "url" reports "type", because the arguments are checked in
    // order from id to url.
    return ResourceModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        previewImageUrl = previewImageUrl ?: throw Util.missingProperty("previewImageUrl",
            "previewImageUrl", reader),
        sizeInKiloBytes = sizeInKiloBytes ?: throw Util.missingProperty("sizeInKiloBytes",
            "sizeInKiloBytes", reader),
        titleResId = title ?: throw Util.missingProperty("titleResId", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  /**
   * A null value is rejected; the message points callers to nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: ResourceModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("previewImageUrl")
    stringAdapter.toJson(writer, value_.previewImageUrl)
    writer.name("sizeInKiloBytes")
    sizeInKiloBytesAdapter.toJson(writer, value_.sizeInKiloBytes)
    writer.name("title")
    stringAdapter.toJson(writer, value_.titleResId)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(ResourceModel)": 21 + 13 + 1.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ResourceModel").append(')') }
}
