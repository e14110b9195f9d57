/*
 * Converts FirmwareComponentLinkResponse to and from a JSON object with the string fields type and
 * link. fromJson reads the names in any order into nullable locals and skips unknown names. It
 * builds the object only after endObject, so each required field is checked once the whole object
 * has been consumed. toJson writes type and then link, and it refuses a null value.
 */
package com.jalvivo.obvibex.databracelets.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class FirmwareComponentLinkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FirmwareComponentLinkResponse>() {
  /**
   * selectName returns the index into this list, so 0 means type and 1 means link; the when
   * branches below must stay in step with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "link")

  /**
   * One String adapter is reused for both the type and the link fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FirmwareComponentLinkResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): FirmwareComponentLinkResponse {
    var type: String? = null
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is caught later by
        // missingProperty; a repeated key overwrites the earlier value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must run before skipValue
          // discards the value, nested objects and arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"type":"x"} reaches this point with link still null and throws a
    // missing-property error naming link, while {} fails on type first.
    return FirmwareComponentLinkResponse(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FirmwareComponentLinkResponse?) {
    // A null object is refused here instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
