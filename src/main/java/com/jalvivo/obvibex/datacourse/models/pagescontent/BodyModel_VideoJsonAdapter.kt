/*
 * Reads and writes BodyModel.Video as a JSON object with a required string "url" and a required
 * nested "description" object. The nested object is handed to whatever adapter Moshi resolves for
 * BodyModel.Video.Description, so that adapter's rules apply inside this one. Keys may come in any
 * order and unknown keys are skipped. The object is built only when both values have been seen.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

public class BodyModel_VideoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.Video>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Resolved once at construction, and used for both reading and writing the nested description.
   */
  private val descriptionAdapter: JsonAdapter<BodyModel.Video.Description> =
      moshi.adapter(BodyModel.Video.Description::class.java, emptySet(), "description")

  override fun fromJson(reader: JsonReader): BodyModel.Video {
    var url: String? = null
    var description: BodyModel.Video.Description? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> {
          // The delegate consumes the whole nested object, which leaves the reader positioned at
          // the next key of this object.
          description = descriptionAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyModel.Video(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BodyModel.Video?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    // Output order is always url then description, regardless of the order in the input.
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BodyModel.Video").append(')') }
}
