/*
 * Converts ProgressResponseModel to and from a JSON object. fromJson walks the keys once, matches
 * each against a fixed options table, hands the value to that field's adapter and keeps it in a
 * local nullable variable. Only after the closing brace does it build the model, so required
 * fields are checked once the whole object has been consumed. toJson writes the same five keys in
 * declaration order. The field adapters are looked up from Moshi once, at construction, and reused
 * on every call.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.OffsetDateTime

internal class ProgressResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressResponseModel>() {
  /**
   * selectName returns a key's position in this list, so the when branches 0 to 4 in fromJson must
   * stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "started_at", "completed_at", "version", "days")

  /**
   * Also reads and writes version, since both fields are plain strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  // Shared by "started_at" and "completed_at"
  private val startedAtAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java, emptySet(),
      "startedAt")

  private val daysAdapter: JsonAdapter<List<ProgressDayResponseModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProgressDayResponseModel::class.java), emptySet(), "days")

  override fun fromJson(reader: JsonReader): ProgressResponseModel {
    var id: String? = null
    var startedAt: OffsetDateTime? = null
    var completedAt: OffsetDateTime? = null
    var version: String? = null
    var days: List<ProgressDayResponseModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their value; for example
      // {"id":"a","version":"1","days":[],"x":5} parses with startedAt and completedAt left null.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required field fails here, while a missing field fails
            // only after endObject, through missingProperty.
            id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
            // If a key repeats, the later value overwrites the earlier one, and a JSON null is
            // kept as-is for the optional timestamps.
            startedAt = startedAtAdapter.fromJson(reader)
        }
        2 -> {
            completedAt = startedAtAdapter.fromJson(reader)
        }
        3 -> {
            version = idAdapter.fromJson(reader) ?: throw unexpectedNull("version",
                "version", reader)
        }
        4 -> {
            days = daysAdapter.fromJson(reader) ?: throw unexpectedNull("days", "days",
                reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgressResponseModel(
        id = id ?: throw missingProperty("id", "id", reader),
        startedAt = startedAt,
		completedAt = completedAt,
        version = version ?: throw missingProperty("version", "version", reader),
        days = days ?: throw missingProperty("days", "days", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgressResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("started_at")
    startedAtAdapter.toJson(writer, value.startedAt)
	writer.name("completed_at")
    startedAtAdapter.toJson(writer, value.completedAt)
    writer.name("version")
    idAdapter.toJson(writer, value.version)
    writer.name("days")
    daysAdapter.toJson(writer, value.days)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ProgressResponseModel)"
}
