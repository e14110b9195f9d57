/*
 * Reads and writes ParticipantsStatisticsModel as a JSON object with the keys id, total_amount and
 * avatars. fromJson collects each known key into a nullable local and skips any unknown key
 * together with its value. It builds the model after the object closes, failing if any of the
 * three keys was missing or null. One int adapter serves both id and total_amount, and toJson
 * writes the keys in that same order.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ParticipantsStatisticsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ParticipantsStatisticsModel>() {
  /**
   * These indices 0 to 2 must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "total_amount", "avatars")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "id")

  /**
   * The list adapter is built from a parameterized type of a list of strings, and it reads the
   * whole avatars array in one call.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "avatarsUrls")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ParticipantsStatisticsModel").append(')') }

  override fun fromJson(reader: JsonReader): ParticipantsStatisticsModel {
    var id: Int? = null
    var totalCount: Int? = null
    var avatarsUrls: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // The JSON key total_amount fills totalCount, and the error names both so the message
        // points at the JSON key.
        1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
            "total_amount", reader)
        2 -> avatarsUrls = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("avatarsUrls", "avatars", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":3,"total_amount":10} passes the loop but throws here because avatars
    // never appeared.
    return ParticipantsStatisticsModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_amount",
            reader),
        avatarsUrls = avatarsUrls ?: throw Util.missingProperty("avatarsUrls", "avatars",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ParticipantsStatisticsModel?) {
    // A null model throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("total_amount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("avatars")
    listOfStringAdapter.toJson(writer, value_.avatarsUrls)
    writer.endObject()
  }
}
