/*
 * Converts between a JSON object and VideoElementDto, whose only field, url, comes from the "url"
 * key. Reading matches each key against options, hands the value to the String adapter obtained
 * from Moshi, skips unknown keys, and builds the DTO once the object closes. Writing emits that
 * same single key.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class VideoElementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoElementDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VideoElementDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): VideoElementDto {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for url fails here, while an absent key fails later in the constructor
        // call; a repeated key keeps the last value read.
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoElementDto(
      url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoElementDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
