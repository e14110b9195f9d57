/*
 * Converts a workout entry JSON object to ChallengeWorkoutModel and back. fromJson reads keys in
 * any order, matches only id and type, and skips every other key. It builds the model after the
 * closing brace, and both keys are required and may not be JSON null. toJson writes id and then
 * type through the same two delegate adapters, and refuses a null model.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ChallengeWorkoutModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeWorkoutModel>() {

  /**
   * Index 0 is id and index 1 is type, and the when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val trainingTypeAdapter: JsonAdapter<TrainingTypeModel> =
      moshi.adapter(TrainingTypeModel::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): ChallengeWorkoutModel {
    var id: Int? = null
    var type: TrainingTypeModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> type = trainingTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChallengeWorkoutModel(
        id = id ?: throw missingProperty("id", "id", reader),
        type = type ?: throw missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeWorkoutModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    trainingTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 43 is the exact length of the result: 20 characters for GeneratedJsonAdapter, 2 for the
   * parentheses and 21 for ChallengeWorkoutModel.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter").append('(').append("ChallengeWorkoutModel").append(')')
  }
}
