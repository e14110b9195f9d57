/*
 * Converts FirmwareDownloadLinksResponse to and from a JSON object whose new and current fields
 * are arrays of component links. Each array goes through a list adapter that Moshi builds from the
 * element type, and that adapter uses Moshi's adapter for FirmwareComponentLinkResponse on every
 * entry. fromJson collects both lists in any key order, skips unknown keys and checks that both
 * are present after endObject. toJson writes new and then current.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FirmwareDownloadLinksResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FirmwareDownloadLinksResponse>() {
  /**
   * Index 0 selects new and index 1 selects current in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("new", "current")

  /**
   * Built for List<FirmwareComponentLinkResponse> and shared by both properties, so a single
   * element lacking type or link fails the whole response.
   */
  private val listAdapter: JsonAdapter<List<FirmwareComponentLinkResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FirmwareComponentLinkResponse::class.java), emptySet(), "new")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FirmwareDownloadLinksResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): FirmwareDownloadLinksResponse {
    var new: List<FirmwareComponentLinkResponse>? = null
    var current: List<FirmwareComponentLinkResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null array throws, but an empty array [] is accepted as an empty list.
        0 -> new = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("new", "new", reader)
        1 -> current = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current", "current",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"new":[]} gives new an empty list and then throws because current was never
    // set.
    return FirmwareDownloadLinksResponse(
        new = new ?: throw Util.missingProperty("new", "new", reader),
        current = current ?: throw Util.missingProperty("current", "current", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FirmwareDownloadLinksResponse?) {
    // A null object is refused rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("new")
    listAdapter.toJson(writer, value.new)
    writer.name("current")
    listAdapter.toJson(writer, value.current)
    writer.endObject()
  }
}
