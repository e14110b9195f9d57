/*
 * Converts SessionWithMetadataResponseModel to and from a JSON object through Moshi. fromJson
 * reads keys in any order into nullable locals, matches them by index against a prebuilt options
 * table, skips unknown keys, and builds the model only after the object closes. toJson writes all
 * six keys in a fixed order. Adapters for the field types are fetched once from the Moshi instance
 * at construction and reused on every call.
 */
package com.jalvivo.obvibex.dataaicompanion.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.OffsetDateTime

public class SessionWithMetadataResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SessionWithMetadataResponseModel>() {
  /**
   * The order of names here fixes the indices 0 to 5 that selectName returns in fromJson, so
   * reordering this list changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("session_id", "companion_type",
      "channel_id", "state", "started_at", "ended_at")

  /**
   * This one String adapter serves session_id, channel_id and state.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

  private val companionTypeAdapter: JsonAdapter<CompanionTypeModel> =
      moshi.adapter(CompanionTypeModel::class.java, emptySet(), "companionType")

  private val startedAtAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "startedAt")

  /**
   * fromJson assigns this adapter's result without a null check, unlike the result of
   * startedAtAdapter.
   */
  private val endedAtAdapter: JsonAdapter<OffsetDateTime?> = moshi.adapter(OffsetDateTime::class.java,
      emptySet(), "endedAt")

  public override fun fromJson(reader: JsonReader): SessionWithMetadataResponseModel {
    var sessionId: String? = null
    var companionType: CompanionTypeModel? = null
    var channelId: String? = null
    var state: String? = null
    var startedAt: OffsetDateTime? = null
    var endedAt: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that key is then skipped.
      when (reader.selectName(options)) {
        // A JSON null for a required field throws here at once, while an absent key is caught only
        // after the loop.
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "session_id", reader)

        1 -> companionType = companionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companionType",
            "companion_type", reader)

        2 -> channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
            "channel_id", reader)

        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)

        4 -> startedAt = startedAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startedAt",
            "started_at", reader)

        // An explicit null and a missing key both leave endedAt null, so neither one fails.
        5 -> endedAt = endedAtAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required local still null here means its key never appeared; for example, an object
    // without "state" throws missingProperty for state.
    return SessionWithMetadataResponseModel(
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "session_id", reader),
        companionType = companionType ?: throw Util.missingProperty("companionType", "companion_type",
            reader),
        channelId = channelId ?: throw Util.missingProperty("channelId", "channel_id", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        startedAt = startedAt ?: throw Util.missingProperty("startedAt", "started_at", reader),
        endedAt = endedAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SessionWithMetadataResponseModel?) {
    // Null input is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.name("companion_type")
    companionTypeAdapter.toJson(writer, value_.companionType)
    writer.name("channel_id")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("started_at")
    startedAtAdapter.toJson(writer, value_.startedAt)
    writer.name("ended_at")
    endedAtAdapter.toJson(writer, value_.endedAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("SessionWithMetadataResponseModel").append(')') }
}
