/*
 * Converts JourneyDayModel to and from a JSON object with the keys "id", "program_id", "workouts"
 * and "tasks". The two nested objects are handed to adapters taken from the Moshi instance, so
 * those types' own adapters decide their format. fromJson gathers the fields in any key order and
 * checks for missing ones only after endObject. toJson writes the four keys in a fixed order.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class JourneyDayModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JourneyDayModel>() {

  /**
   * Each position here maps to one of the 0 to 3 branches of fromJson. Reordering the list without
   * the branches would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "program_id", "workouts",
      "tasks")

  /**
   * Both id and program_id use this one adapter, since both are non-null ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val workoutsValueModelAdapter: JsonAdapter<JourneyWorkoutDayValueModel> =
      moshi.adapter(JourneyWorkoutDayValueModel::class.java, emptySet(), "workoutsValueModel")

  private val tasksValueModelAdapter: JsonAdapter<JourneyDayValueModel> =
      moshi.adapter(JourneyDayValueModel::class.java, emptySet(), "tasksValueModel")

  override fun fromJson(reader: JsonReader): JourneyDayModel {
    var id: Int? = null
    var programId: Int? = null
    var workoutsValueModel: JourneyWorkoutDayValueModel? = null
    var tasksValueModel: JourneyDayValueModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // For example, {"program_id": null} throws here, and the error names both programId and
        // program_id.
        1 -> programId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
            "program_id", reader)
        2 -> workoutsValueModel = workoutsValueModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("workoutsValueModel", "workouts", reader)
        3 -> tasksValueModel = tasksValueModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("tasksValueModel", "tasks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so that the unknown key's value, even a nested object
          // or array, is consumed before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JourneyDayModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        programId = programId ?: throw Util.missingProperty("programId", "program_id", reader),
        workoutsValueModel = workoutsValueModel ?:
            throw Util.missingProperty("workoutsValueModel", "workouts", reader),
        tasksValueModel = tasksValueModel ?: throw Util.missingProperty("tasksValueModel", "tasks",
            reader)
    )
  }

  /**
   * Null is refused rather than written. Callers that want a JSON null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: JourneyDayModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("program_id")
    intAdapter.toJson(writer, value_.programId)
    writer.name("workouts")
    workoutsValueModelAdapter.toJson(writer, value_.workoutsValueModel)
    writer.name("tasks")
    tasksValueModelAdapter.toJson(writer, value_.tasksValueModel)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("JourneyDayModel").append(')')
    }
}
