/*
 * Maps a JSON object with an optional url key to ZaltaDexTipsModel and back, and skips any other
 * keys. Because url is nullable, reading never fails on a missing or null url.
 */
package com.jalvivo.obvibex.welravan.rest.models.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ZaltaDexTipsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZaltaDexTipsModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): ZaltaDexTipsModel {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // There is no null check here: a JSON null stores null, and an absent key leaves url null,
        // so both give ZaltaDexTipsModel(url = null).
        0 -> url = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ZaltaDexTipsModel(
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZaltaDexTipsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // A null url is still passed on, and whether JsonWriter emits it depends on its serializeNulls
    // setting.
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ZaltaDexTipsModel)"
}
