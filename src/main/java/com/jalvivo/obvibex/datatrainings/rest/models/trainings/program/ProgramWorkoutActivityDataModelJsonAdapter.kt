/*
 * Reads and writes ProgramWorkoutActivityDataModel as a JSON object with eight keys, mapping
 * workout_kind to trainingType and level to difficultyLevel. Each value goes through an adapter
 * that Moshi fetches once, in the constructor. fromJson collects values into nullable locals while
 * it loops over the keys. It constructs the model only after endObject, so keys may arrive in any
 * order. The six required properties throw when absent or explicitly null, while image and
 * difficultyLevel stay null in both cases. toJson emits all eight keys in declaration order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class ProgramWorkoutActivityDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgramWorkoutActivityDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image",
      "activity_kind", "workout_kind", "computed_duration", "level", "has_equipment")

  /**
   * Shared by id and computedDuration, since both are Int.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Typed as nullable, so fromJson can assign its result without a null check and toJson may pass
   * a null image.
   */
  private val imageAdapter: JsonAdapter<ProgramWorkoutActivityImage?> =
      moshi.adapter(ProgramWorkoutActivityImage::class.java, emptySet(), "image")

  private val activityKindAdapter: JsonAdapter<TrainingActivityKindModel> =
      moshi.adapter(TrainingActivityKindModel::class.java, emptySet(), "activityKind")

  private val trainingTypeAdapter: JsonAdapter<TrainingTypeModel> =
      moshi.adapter(TrainingTypeModel::class.java, emptySet(), "trainingType")

  private val difficultyLevelAdapter: JsonAdapter<TrainingDifficultyLevelModel?> =
      moshi.adapter(TrainingDifficultyLevelModel::class.java, emptySet(), "difficultyLevel")

  private val hasEquipmentAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasEquipment")

  override fun fromJson(reader: JsonReader): ProgramWorkoutActivityDataModel {
    var id: Int? = null
    var title: String? = null
    var image: ProgramWorkoutActivityImage? = null
    var activityKind: TrainingActivityKindModel? = null
    var trainingType: TrainingTypeModel? = null
    var computedDuration: Int? = null
    var difficultyLevel: TrainingDifficultyLevelModel? = null
    var hasEquipment: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for {"level": null, "id": 3} the loop stores 3 in id and leaves difficultyLevel
      // null. Construction below then throws for title, the first required property still unset.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        2 -> image = imageAdapter.fromJson(reader)
        3 -> activityKind = activityKindAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("activityKind", "activity_kind", reader)
        4 -> trainingType = trainingTypeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("trainingType", "workout_kind", reader)
        5 -> computedDuration = idAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("computedDuration", "computed_duration", reader)
        6 -> difficultyLevel = difficultyLevelAdapter.fromJson(reader)
        7 -> hasEquipment = hasEquipmentAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("hasEquipment", "has_equipment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects or arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in declaration order, so when several required keys are absent the
    // exception names the first one, for example title before activity_kind.
    return ProgramWorkoutActivityDataModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        image = image,
        activityKind = activityKind ?: throw Util.missingProperty("activityKind", "activity_kind",
            reader),
        trainingType = trainingType ?: throw Util.missingProperty("trainingType", "workout_kind", reader),
        computedDuration = computedDuration ?: throw Util.missingProperty("computedDuration",
            "computed_duration", reader),
        difficultyLevel = difficultyLevel,
        hasEquipment = hasEquipment ?: throw Util.missingProperty("hasEquipment", "has_equipment", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ProgramWorkoutActivityDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("activity_kind")
    activityKindAdapter.toJson(writer, value.activityKind)
    writer.name("workout_kind")
    trainingTypeAdapter.toJson(writer, value.trainingType)
    writer.name("computed_duration")
    idAdapter.toJson(writer, value.computedDuration)
    writer.name("level")
    difficultyLevelAdapter.toJson(writer, value.difficultyLevel)
    writer.name("has_equipment")
    hasEquipmentAdapter.toJson(writer, value.hasEquipment)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the built text: 21 + 31 + 1 characters.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ProgramWorkoutActivityDataModel").append(')') }
}
