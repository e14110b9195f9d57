/*
 * Converts DayProgressActivityResponseModel to and from JSON, mapping the snake_case keys
 * activity_id and collected_at onto the Kotlin properties. activity_id and collected_at must be
 * present and non-null, while value may be null or left out entirely. The constructor resolves the
 * delegates once, and fromJson and toJson reuse them.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

@Suppress("DEPRECATION")
public class DayProgressActivityResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DayProgressActivityResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activity_id", "value",
      "collected_at")

  private val activityIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activityId")

  private val valueAdapter: JsonAdapter<DayProgressActivityValueResponseModel?> =
      moshi.adapter(DayProgressActivityValueResponseModel::class.java, emptySet(), "value")

  /**
   * Moshi has no built-in adapter for OffsetDateTime, so the Moshi instance passed in must supply
   * one, or this lookup fails when the adapter is constructed.
   */
  private val collectedAtAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "collectedAt")

  override fun fromJson(reader: JsonReader): DayProgressActivityResponseModel {
    var activityId: String? = null
    var `value`: DayProgressActivityValueResponseModel? = null
    var collectedAt: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activityId = activityIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityId", "activity_id", reader)
        // There is no null check here, so an explicit null and a missing key both leave value as
        // null.
        1 -> `value` = valueAdapter.fromJson(reader)
        2 -> collectedAt = collectedAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("collectedAt", "collected_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only activity_id and collected_at builds a model whose value is
    // null. Leaving out activity_id instead throws missingProperty, which reports both the
    // property name and the JSON name.
    return DayProgressActivityResponseModel(
        activityId = activityId ?: throw Util.missingProperty("activityId", "activity_id", reader),
        `value` = `value`,
        collectedAt = collectedAt ?: throw Util.missingProperty("collectedAt", "collected_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DayProgressActivityResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_id")
    activityIdAdapter.toJson(writer, value.activityId)
    writer.name("value")
    valueAdapter.toJson(writer, value.`value`)
    writer.name("collected_at")
    collectedAtAdapter.toJson(writer, value.collectedAt)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DayProgressActivityResponseModel)"
}
