/*
 * Converts AgoraDto to and from a JSON object whose only field is a required "channel" string.
 * fromJson accepts names in any order and skips unknown ones. If "channel" appears twice, the last
 * value wins. It fails on an explicit null or a missing field. toJson writes only that field.
 */
package io.getstream.chat.android.client.api2.model.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AgoraDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AgoraDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channel")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  public override fun fromJson(reader: JsonReader): AgoraDto {
    var channel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "channel" and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing field can only be detected here, once the whole object has been read.
    return AgoraDto(
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AgoraDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.endObject()
  }

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AgoraDto").append(')')
    }
}
