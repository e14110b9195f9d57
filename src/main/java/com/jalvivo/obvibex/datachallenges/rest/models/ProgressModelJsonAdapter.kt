/*
 * Converts ProgressModel to and from a JSON object with the keys id, challenge_id, start_date and
 * progress. The field adapters are looked up from the Moshi instance once, at construction.
 * fromJson reads the keys in any order into nullable locals and then builds the model. toJson
 * writes all four keys in a fixed order. The first three fields must be present and non-null, but
 * progress may be absent or null.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.jalvivo.obvibex.networkcore.adapters.DateTimeLong
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.OffsetDateTime

internal class ProgressModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgressModel>() {
  /**
   * The order of keys here sets the indices matched in fromJson: 0 is id, 1 is challenge_id, 2 is
   * start_date and 3 is progress.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "challenge_id",
      "start_date", "progress")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * Asking for the adapter with the DateTimeLong qualifier makes start_date use whatever adapter
   * is registered for that qualifier, not a plain OffsetDateTime one.
   */
  private val offsetDateTimeAtDateTimeLongAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, setOf(DateTimeLong()), "startDate")

  private val nullableListOfProgressDayModelAdapter: JsonAdapter<List<ProgressDayModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProgressDayModel::class.java),
      emptySet(), "dayProgress")

  override fun toString(): String = "GeneratedJsonAdapter(ProgressModel)"

  override fun fromJson(reader: JsonReader): ProgressModel {
    var id: Int? = null
    var challengeId: Int? = null
    var startDate: OffsetDateTime? = null
    var dayProgress: List<ProgressDayModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and a repeated key simply overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> challengeId = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("challengeId", "challenge_id", reader)
        2 -> startDate = offsetDateTimeAtDateTimeLongAdapter.fromJson(reader) ?:
            throw unexpectedNull("startDate", "start_date", reader)
        // An explicit null and a missing key both leave dayProgress null.
        3 -> dayProgress = nullableListOfProgressDayModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty, which is distinct from the unexpectedNull
    // thrown for an explicit JSON null.
    return ProgressModel(
        id = id ?: throw missingProperty("id", "id", reader),
        challengeId = challengeId ?: throw missingProperty("challengeId", "challenge_id", reader),
        startDate = startDate ?: throw missingProperty("startDate", "start_date", reader),
        dayProgress = dayProgress
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProgressModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("challenge_id")
    intAdapter.toJson(writer, value_.challengeId)
    writer.name("start_date")
    offsetDateTimeAtDateTimeLongAdapter.toJson(writer, value_.startDate)
    writer.name("progress")
    nullableListOfProgressDayModelAdapter.toJson(writer, value_.dayProgress)
    writer.endObject()
  }
}
