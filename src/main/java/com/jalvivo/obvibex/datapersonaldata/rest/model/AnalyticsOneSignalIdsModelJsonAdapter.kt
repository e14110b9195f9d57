/*
 * Maps AnalyticsOneSignalIdsModel to and from a three-key JSON object with Moshi. Parsing matches
 * names through a fixed options table, stores each value in a nullable local, discards
 * unrecognized entries, and builds the model after the object closes. Serializing writes type,
 * external_id and app_id in that order with the same String adapter.
 */
package com.jalvivo.obvibex.datapersonaldata.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalyticsOneSignalIdsModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalyticsOneSignalIdsModel>() {
  /**
   * This order sets the indices 0, 1 and 2 that fromJson checks, so reordering one requires
   * reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "external_id", "app_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): AnalyticsOneSignalIdsModel {
    var type: String? = null
    var externalId: String? = null
    var appId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
            "external_id", reader)
        // A value that is present but null fails here, and a repeated key overwrites, so the last
        // occurrence is kept.
        2 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "app_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported one at a time, in parameter order, starting with type.
    return AnalyticsOneSignalIdsModel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "external_id", reader),
        appId = appId ?: throw Util.missingProperty("appId", "app_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AnalyticsOneSignalIdsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("external_id")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("app_id")
    stringAdapter.toJson(writer, value_.appId)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("AnalyticsOneSignalIdsModel").append(')') }
}
