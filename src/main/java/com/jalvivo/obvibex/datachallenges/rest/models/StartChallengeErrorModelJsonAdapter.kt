/*
 * Reads and writes StartChallengeErrorModel as a JSON object whose only recognised key,
 * challenge_id, holds a list of strings kept in messages. Any other key is skipped. The list must
 * be present and non-null, or fromJson throws.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class StartChallengeErrorModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartChallengeErrorModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messages")

  override fun toString(): String = "GeneratedJsonAdapter(StartChallengeErrorModel)"

  override fun fromJson(reader: JsonReader): StartChallengeErrorModel {
    var messages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array fails here, while an empty array is accepted and yields an empty
        // list.
        0 -> messages = listOfStringAdapter.fromJson(reader) ?:
            throw unexpectedNull("messages", "challenge_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If challenge_id never appeared, messages is still null, so missingProperty is thrown after
    // the whole object has been consumed.
    return StartChallengeErrorModel(
        messages = messages ?: throw missingProperty("messages", "challenge_id", reader)
    )
  }

  /**
   * Always writes the single challenge_id key; a null value has to go through nullSafe instead.
   */
  override fun toJson(writer: JsonWriter, value_: StartChallengeErrorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_id")
    listOfStringAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
