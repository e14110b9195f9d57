/*
 * Converts StartChallengeModel to and from JSON by handing each field to an adapter fetched from
 * Moshi once, at construction. The nested errors and user_challenge objects go through the
 * StartChallengeErrorModel and ProgressModel adapters taken from the same Moshi instance. fromJson
 * accepts keys in any order, skips unknown ones, and requires challenge_id and status. toJson
 * writes all four keys in a fixed order.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class StartChallengeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StartChallengeModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("challenge_id", "status",
      "errors", "user_challenge")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "challengeId")

  /**
   * Status strings are matched through the Json names on StartChallengeStatusModel, so a value
   * such as has_active becomes HAS_ACTIVE.
   */
  private val startChallengeStatusModelAdapter: JsonAdapter<StartChallengeStatusModel> =
      moshi.adapter(StartChallengeStatusModel::class.java, emptySet(), "status")

  private val nullableStartChallengeErrorModelAdapter: JsonAdapter<StartChallengeErrorModel?> =
      moshi.adapter(StartChallengeErrorModel::class.java, emptySet(), "errors")

  private val nullableProgressModelAdapter: JsonAdapter<ProgressModel?> =
      moshi.adapter(ProgressModel::class.java, emptySet(), "userChallenge")

  override fun toString(): String = "GeneratedJsonAdapter(StartChallengeModel)"

  override fun fromJson(reader: JsonReader): StartChallengeModel {
    var challengeId: Int? = null
    var status: StartChallengeStatusModel? = null
    var errors: StartChallengeErrorModel? = null
    var userChallenge: ProgressModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> challengeId = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("challengeId", "challenge_id", reader)
        1 -> status = startChallengeStatusModelAdapter.fromJson(reader) ?:
            throw unexpectedNull("status", "status", reader)
        // Neither errors nor user_challenge is checked for null, so a response may carry either,
        // both or neither. A nested object that is present must still have the required keys of
        // its own adapter.
        2 -> errors = nullableStartChallengeErrorModelAdapter.fromJson(reader)
        3 -> userChallenge = nullableProgressModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"challenge_id":5,"status":"started"} yields challengeId 5 and STARTED, with null
    // errors and userChallenge; leaving out status throws missingProperty.
    return StartChallengeModel(
        challengeId = challengeId ?: throw missingProperty("challengeId", "challenge_id", reader),
        status = status ?: throw missingProperty("status", "status", reader),
        errors = errors,
        userChallenge = userChallenge
    )
  }

  /**
   * A null model throws at once, so callers that write optional values wrap this adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: StartChallengeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("challenge_id")
    intAdapter.toJson(writer, value_.challengeId)
    writer.name("status")
    startChallengeStatusModelAdapter.toJson(writer, value_.status)
    writer.name("errors")
    nullableStartChallengeErrorModelAdapter.toJson(writer, value_.errors)
    writer.name("user_challenge")
    nullableProgressModelAdapter.toJson(writer, value_.userChallenge)
    writer.endObject()
  }
}
