/*
 * Reads and writes a JSON object that holds a single "message" string. Unknown keys are skipped,
 * and fromJson throws if the message is null or absent. toJson refuses a null model unless the
 * adapter is wrapped with nullSafe().
 */
package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class ConsentErrorModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentErrorModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ConsentErrorModel)") }

  override fun fromJson(reader: JsonReader): ConsentErrorModel {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "message" and -1 for any other name. The -1 branch must skip both
      // the name and its value, which leaves the reader on the next key.
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConsentErrorModel(
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsentErrorModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
