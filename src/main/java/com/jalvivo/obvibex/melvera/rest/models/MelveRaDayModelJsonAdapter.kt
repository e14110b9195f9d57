/*
 * Converts MelveRaDayModel to and from a JSON object using a streaming reader and writer. The
 * constructor resolves an Int, a LocalDate and a List<Int> adapter from the given Moshi. The
 * single list adapter is shared by all five id lists. fromJson fills nullable locals as names
 * match and builds the model only after the object closes with every field seen. toJson always
 * writes all seven names in a fixed order.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDate

internal class MelveRaDayModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<MelveRaDayModel>() {
  /**
   * Each name's position here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "date",
      "fitness_workouts", "walking_workouts", "running_workouts", "gym_workouts", "tasks")

  /**
   * The trailing "id" argument is the property name Moshi cites in error messages if this adapter
   * lookup fails.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "date")

  /**
   * Built with the boxed element type, since list elements must be objects. It is reused for all
   * five list properties, though lookup errors name only the fitness list.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "completedFitnessWorkoutsIds")

  /**
   * A JSON null for any field throws unexpectedNull immediately, while a key absent from the
   * object throws missingProperty only after the whole object is read. A repeated key overwrites
   * the earlier value, so the last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): MelveRaDayModel {
    var id: Int? = null
    var date: LocalDate? = null
    var completedFitnessWorkoutsIds: List<Int>? = null
    var completedWalkingWorkoutsIds: List<Int>? = null
    var completedRunningWorkoutsIds: List<Int>? = null
    var completedGymWorkoutsIds: List<Int>? = null
    var completedTasksIds: List<Int>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For {"id": 7, "extra": 1}, "id" yields 0 and is parsed by intAdapter, while "extra" yields
      // -1 and is skipped.
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> date = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
              reader)
        2 -> completedFitnessWorkoutsIds = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("completedFitnessWorkoutsIds", "fitness_workouts", reader)
        3 -> completedWalkingWorkoutsIds = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("completedWalkingWorkoutsIds", "walking_workouts", reader)
        4 -> completedRunningWorkoutsIds = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("completedRunningWorkoutsIds", "running_workouts", reader)
        5 -> completedGymWorkoutsIds = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("completedGymWorkoutsIds", "gym_workouts", reader)
        6 -> completedTasksIds = listOfIntAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("completedTasksIds", "tasks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value must both be consumed, or the next selectName would start in
          // the wrong position.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object for any enclosing
    // value.
    reader.endObject()
    // An empty array such as "tasks": [] counts as present, so only keys never seen reach these
    // throws.
    return MelveRaDayModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        date = date ?: throw Util.missingProperty("date", "date", reader),
        completedFitnessWorkoutsIds = completedFitnessWorkoutsIds ?:
            throw Util.missingProperty("completedFitnessWorkoutsIds", "fitness_workouts", reader),
        completedWalkingWorkoutsIds = completedWalkingWorkoutsIds ?:
            throw Util.missingProperty("completedWalkingWorkoutsIds", "walking_workouts", reader),
        completedRunningWorkoutsIds = completedRunningWorkoutsIds ?:
            throw Util.missingProperty("completedRunningWorkoutsIds", "running_workouts", reader),
        completedGymWorkoutsIds = completedGymWorkoutsIds ?:
            throw Util.missingProperty("completedGymWorkoutsIds", "gym_workouts", reader),
        completedTasksIds = completedTasksIds ?: throw Util.missingProperty("completedTasksIds",
            "tasks", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null; a nullSafe() wrapper intercepts null before
   * it reaches here.
   */
  override fun toJson(writer: JsonWriter, value: MelveRaDayModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("date")
    localDateAdapter.toJson(writer, value.date)
    writer.name("fitness_workouts")
    listOfIntAdapter.toJson(writer, value.completedFitnessWorkoutsIds)
    writer.name("walking_workouts")
    listOfIntAdapter.toJson(writer, value.completedWalkingWorkoutsIds)
    writer.name("running_workouts")
    listOfIntAdapter.toJson(writer, value.completedRunningWorkoutsIds)
    writer.name("gym_workouts")
    listOfIntAdapter.toJson(writer, value.completedGymWorkoutsIds)
    writer.name("tasks")
    listOfIntAdapter.toJson(writer, value.completedTasksIds)
    writer.endObject()
  }

  /**
   * The capacity only presizes the builder; the result is GeneratedJsonAdapter(MelveRaDayModel).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("MelveRaDayModel").append(')') }
}
