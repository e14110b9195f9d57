/*
 * Converts AnalyticsAppsflyerIdsModel to and from a JSON object with Moshi, using one shared
 * String adapter for all four fields. Reading walks the object's names and matches each against a
 * prebuilt options table by index. It fills local nullable slots and builds the model only once
 * the object is closed. Writing emits the four keys in a fixed order, and nulls are rejected in
 * both directions.
 */
package com.jalvivo.obvibex.datapersonaldata.rest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalyticsAppsflyerIdsModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnalyticsAppsflyerIdsModel>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is type, 1 external_id, 2
   * external_id_type, 3 project_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "external_id",
      "external_id_type", "project_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): AnalyticsAppsflyerIdsModel {
    var type: String? = null
    var externalId: String? = null
    var externalIdType: String? = null
    var projectId: String? = null
    reader.beginObject()
    // A duplicate key overwrites the earlier value, so the last one wins; selectName returns -1
    // for names that are not in options.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a present key fails at once, while an absent key fails later in the
        // constructor call.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> externalId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalId",
            "external_id", reader)
        2 -> externalIdType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("externalIdType",
            "external_id_type", reader)
        3 -> projectId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("projectId",
            "project_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the four keys never appeared, this call throws.
    return AnalyticsAppsflyerIdsModel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        externalId = externalId ?: throw Util.missingProperty("externalId", "external_id", reader),
        externalIdType = externalIdType ?: throw Util.missingProperty("externalIdType",
            "external_id_type", reader),
        projectId = projectId ?: throw Util.missingProperty("projectId", "project_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AnalyticsAppsflyerIdsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("external_id")
    stringAdapter.toJson(writer, value_.externalId)
    writer.name("external_id_type")
    stringAdapter.toJson(writer, value_.externalIdType)
    writer.name("project_id")
    stringAdapter.toJson(writer, value_.projectId)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("AnalyticsAppsflyerIdsModel").append(')') }
}
