/*
 * Converts CurrentProgressDayResponseModel to and from JSON with Moshi, one property per JSON key.
 * The constructor gets one delegate adapter per field type from the given Moshi instance, and
 * fromJson and toJson pass each value through them. fromJson gathers fields into nullable locals
 * in any key order, then builds the model. It fails if a required key is absent or null. toJson
 * writes all five keys in a fixed order.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.OffsetDateTime

@Suppress("unused")
internal class CurrentProgressDayResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentProgressDayResponseModel>() {

  /**
   * Each name's position here is the index selectName returns, so the when branches 0 to 4 depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id", "started_at", "completed_at", "version", "activities"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "id"
  )

  private val startedAtAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
      OffsetDateTime::class.java, emptySet(), "startedAt"
  )

  /**
   * Declared nullable so its result can be stored without a null check.
   */
  private val completedAtAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(
      OffsetDateTime::class.java, emptySet(), "completedAt"
  )

  private val activitiesAdapter: JsonAdapter<List<ProgressActivityResponseModel>> =
      moshi.adapter(
          Types.newParameterizedType(
              List::class.java,
              ProgressActivityResponseModel::class.java
          ), emptySet(), "activities"
      )

  override fun fromJson(reader: JsonReader): CurrentProgressDayResponseModel {
    var id: String? = null
    var startedAt: OffsetDateTime? = null
    var completedAt: OffsetDateTime? = null
    var version: String? = null
    var activities: List<ProgressActivityResponseModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch only reassigns its local, so if a key is repeated, its last value wins.
      when (reader.selectName(options)) {
        // A key that is present with a null value fails at once, and the error names both the
        // property and the JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

        1 -> startedAt =
            startedAtAdapter.fromJson(reader) ?: throw unexpectedNull("startedAt", "started_at",
                reader)

        // There is no null check, so a JSON null leaves completedAt null; it is the only optional
        // property.
        2 -> completedAt = completedAtAdapter.fromJson(reader)
        3 -> version =
            stringAdapter.fromJson(reader) ?: throw unexpectedNull("version", "version", reader)

        4 -> activities =
            activitiesAdapter.fromJson(reader) ?: throw unexpectedNull("activities", "activities",
                reader)

        -1 -> {
          // The value -1 means the key is not in options; skipping both the name and the value
          // lets unknown keys pass silently.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here was never seen. For example, a body without "version"
    // throws missingProperty even if every other key is present.
    return CurrentProgressDayResponseModel(
        id = id ?: throw missingProperty("id", "id", reader),
        startedAt = startedAt ?: throw missingProperty("startedAt", "started_at", reader),
        completedAt = completedAt,
        version = version ?: throw missingProperty("version", "version", reader),
        activities = activities ?: throw missingProperty("activities", "activities", reader)
    )
  }

  override fun toJson(
      writer: JsonWriter,
      value_: CurrentProgressDayResponseModel?
  ) {
    // A null model is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable" +
              " values."
      )
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("started_at")
    startedAtAdapter.toJson(writer, value_.startedAt)
    writer.name("completed_at")
    completedAtAdapter.toJson(writer, value_.completedAt)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("activities")
    activitiesAdapter.toJson(writer, value_.activities)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("CurrentProgressDayResponseModel").append(')')
  }
}
