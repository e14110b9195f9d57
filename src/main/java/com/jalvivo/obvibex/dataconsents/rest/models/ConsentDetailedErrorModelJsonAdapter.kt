/*
 * Converts ConsentDetailedErrorModel to and from a JSON object with a "message" string and an
 * "errors" string list. fromJson stores each field in a nullable local while it scans the names.
 * It builds the model only after the object closes, so both fields must be present and non-null.
 * toJson writes the two names in a fixed order.
 */
package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class ConsentDetailedErrorModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentDetailedErrorModel>() {
  /**
   * The order here sets what selectName returns: 0 for "message", 1 for "errors" and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "errors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter(ConsentDetailedErrorModel)") }

  override fun fromJson(reader: JsonReader): ConsentDetailedErrorModel {
    var message: String? = null
    var errors: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here. A key that never appears is reported
        // as missingProperty after the loop instead.
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        1 -> errors = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConsentDetailedErrorModel(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsentDetailedErrorModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
