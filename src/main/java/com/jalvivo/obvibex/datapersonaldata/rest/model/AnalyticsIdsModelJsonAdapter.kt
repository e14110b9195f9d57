/*
 * Reads and writes AnalyticsIdsModel as a two-key JSON object through one shared Moshi String
 * adapter. fromJson collects values into nullable locals, skips unknown names, and constructs the
 * model after the closing brace. toJson writes type, then external_id.
 */
package com.jalvivo.obvibex.datapersonaldata.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalyticsIdsModelJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsIdsModel>() {
  /**
   * Positions 0 and 1 are the indices that selectName returns and that the when branches below
   * test.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "external_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): AnalyticsIdsModel {
    var type: String? = null
    var externalId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value throws immediately, while a later duplicate key simply replaces
        // the earlier value.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
            "external_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after the whole object is consumed; for example, {"type":"x"} fails
    // here for external_id.
    return AnalyticsIdsModel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "external_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AnalyticsIdsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("external_id")
    stringAdapter.toJson(writer, value_.externalId)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("AnalyticsIdsModel").append(')') }
}
