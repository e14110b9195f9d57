/*
 * Maps WorkoutEntryModel to and from a JSON object whose keys "id" and "kind" hold workoutId and
 * type. Reading matches each key against the options table and hands its value to the Int or
 * TrainingTypeModel adapter from the Moshi instance. Writing emits both keys in that fixed order.
 */
package com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class WorkoutEntryModelJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutEntryModel>() {
  /**
   * The when branches in fromJson rely on this index order: 0 is "id" and 1 is "kind".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "kind")

  private val workoutIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "workoutId")

  private val typeAdapter: JsonAdapter<TrainingTypeModel> =
      moshi.adapter(TrainingTypeModel::class.java, emptySet(), "type")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WorkoutEntryModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): WorkoutEntryModel {
    var workoutId: Int? = null
    var type: TrainingTypeModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null throws here. A repeated key just overwrites the earlier value.
        0 -> workoutId = this.workoutIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "workoutId", "id", reader)
        1 -> type = this.typeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("type", "kind", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, not treated as errors.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, so construction fails and reports both the Kotlin
    // name and the JSON name.
    return WorkoutEntryModel(
        workoutId = workoutId ?: throw Util.missingProperty("workoutId", "id", reader),
        type = type ?: throw Util.missingProperty("type", "kind", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: WorkoutEntryModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.workoutIdAdapter.toJson(writer, value.workoutId)
    writer.name("kind")
    this.typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
