/*
 * Maps FirmwareUpdateCheckResponse to a JSON object with the snake_case key new_version and the
 * key description. fromJson matches keys by their position in options and stores each string in a
 * nullable local. It skips unknown keys and builds the object only at the end, throwing if either
 * field is absent. Error messages name both the Kotlin property and the JSON key, such as
 * newVersion and new_version.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class FirmwareUpdateCheckResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirmwareUpdateCheckResponse>() {
  /**
   * These are JSON keys, not property names: new_version is index 0 and maps to newVersion.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("new_version", "description")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newVersion")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("FirmwareUpdateCheckResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): FirmwareUpdateCheckResponse {
    var newVersion: String? = null
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value for new_version throws at once; if the key appears again, the later string
        // replaces the earlier one.
        0 -> newVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newVersion",
            "new_version", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Given {"new_version":"2.1","extra":1}, extra is skipped and the build throws for the missing
    // description.
    return FirmwareUpdateCheckResponse(
        newVersion = newVersion ?: throw Util.missingProperty("newVersion", "new_version", reader),
        description = description ?: throw Util.missingProperty("description", "description", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FirmwareUpdateCheckResponse?) {
    // Null objects are refused rather than serialized.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The snake_case key is written, so fromJson can read the output back.
    writer.name("new_version")
    stringAdapter.toJson(writer, value.newVersion)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
