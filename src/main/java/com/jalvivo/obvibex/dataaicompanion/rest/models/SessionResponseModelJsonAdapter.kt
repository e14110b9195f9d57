/*
 * Converts SessionResponseModel to and from a JSON object with five keys. Three adapters are
 * fetched from the given Moshi once, at construction: one String adapter for id, channel_id and
 * state, one for CompanionTypeModel and one for OffsetDateTime. Reading collects each field into a
 * nullable local, rejects explicit nulls at once, skips unknown keys and then rejects any key that
 * never appeared. Writing emits all five keys in declaration order.
 */
package com.jalvivo.obvibex.dataaicompanion.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

internal class SessionResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionResponseModel>() {
  /**
   * Indices 0 to 4 follow this order and must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "companion_type",
      "channel_id", "state", "started_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val companionTypeAdapter: JsonAdapter<CompanionTypeModel> =
      moshi.adapter(CompanionTypeModel::class.java, emptySet(), "companionType")

  /**
   * How started_at text maps to an OffsetDateTime, and which formats are accepted, depends on the
   * adapter that the Moshi instance provides for that type.
   */
  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "startedAt")

  override fun fromJson(reader: JsonReader): SessionResponseModel {
    var id: String? = null
    var companionType: CompanionTypeModel? = null
    var channelId: String? = null
    var state: String? = null
    var startedAt: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> companionType = companionTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("companionType", "companion_type", reader)

        2 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
            "channel_id", reader)

        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)

        4 -> startedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("startedAt", "started_at", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in argument order, so if both id and state are missing, the error names id.
    return SessionResponseModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        companionType = companionType ?: throw
            Util.missingProperty("companionType", "companion_type", reader),
        channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed by these calls and does not depend on the order in which keys
    // were read.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("companion_type")
    companionTypeAdapter.toJson(writer, value_.companionType)
    writer.name("channel_id")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("started_at")
    offsetDateTimeAdapter.toJson(writer, value_.startedAt)
    writer.endObject()
  }

  /**
   * 42 is 21 for the prefix, 20 for SessionResponseModel and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SessionResponseModel").append(')') }
}
