/*
 * Converts VideoModel to and from JSON objects with Moshi. fromJson walks the object's keys and
 * matches each one against the options table. It keeps each value in a nullable local and builds
 * the model only after the object is closed. toJson writes the three keys back in a fixed order.
 * The int and string adapters come from the Moshi instance given to the constructor, and every
 * call reuses them.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VideoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VideoModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "video_url",
      "preview_url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoUrl")

  public override fun fromJson(reader: JsonReader): VideoModel {
    var id: Int? = null
    var videoUrl: String? = null
    var previewUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 if the key is not listed. For
      // {"id":5,"x":1,"video_url":"a","preview_url":"b"} the branches run 0, -1, 1, 2. A repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> videoUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoUrl",
            "video_url", reader)
        2 -> previewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previewUrl",
            "preview_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null fails at once with unexpectedNull. A key that never appeared fails only here,
    // with missingProperty.
    return VideoModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "video_url", reader),
        previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "preview_url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VideoModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("video_url")
    stringAdapter.toJson(writer, value_.videoUrl)
    writer.name("preview_url")
    stringAdapter.toJson(writer, value_.previewUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("VideoModel").append(')') }
}
