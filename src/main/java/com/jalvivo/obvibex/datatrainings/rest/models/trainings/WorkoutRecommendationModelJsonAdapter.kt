/*
 * Maps WorkoutRecommendationModel to and from a JSON object with eight snake_case keys through
 * Moshi. Four delegates are resolved once at construction and reused: one String adapter for title
 * and image_url, and one Int adapter for the four numeric fields. There is also one adapter for
 * TrainingTypeModel from the same Moshi instance, and one Boolean adapter. fromJson collects
 * values into nullable locals in any key order and skips unknown keys. It builds the model only
 * after the object closes, so all eight keys are required and non-null. toJson writes the keys
 * back in the same order as the options list.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WorkoutRecommendationModelJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutRecommendationModel>() {
    /**
     * selectName returns the matched key's index here, 0 for title through 7 for has_equipment, or
     * -1 for any other key; the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image_url", "workout_id",
            "activity_kind", "workout_kind", "computed_duration", "level", "has_equipment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Shared by workoutId, activityKind, computedDuration and level.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "workoutId")

    /**
     * Values under the JSON key workout_kind are decoded by whatever adapter Moshi resolves for
     * TrainingTypeModel.
     */
    private val trainingTypeAdapter: JsonAdapter<TrainingTypeModel> = moshi.adapter(TrainingTypeModel::class.java,
            emptySet(), "trainingType")

    /**
     * Boolean.javaPrimitiveType requests the primitive boolean adapter, matching the non-null
     * hasEquipment property.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "hasEquipment")

    /**
     * Each local starts as null, so after the loop a null means the key never appeared; a repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): WorkoutRecommendationModel {
        var title: String? = null
        var imageUrl: String? = null
        var workoutId: Int? = null
        var activityKind: Int? = null
        var trainingType: TrainingTypeModel? = null
        var computedDuration: Int? = null
        var level: Int? = null
        var hasEquipment: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)?: throw unexpectedNull("title",
                        "title", reader)

                // Errors carry both the Kotlin property name and the JSON key, here imageUrl and
                // image_url, so a failure can be traced from either side.
                1 -> imageUrl = stringAdapter.fromJson(reader)?: throw unexpectedNull("imageUrl",
                        "image_url", reader)

                2 -> workoutId = intAdapter.fromJson(reader)?: throw unexpectedNull("workoutId",
                        "workout_id", reader)

                3 -> activityKind = intAdapter.fromJson(reader)?: throw unexpectedNull("activityKind",
                        "activity_kind", reader)

                // A JSON null here throws even if the TrainingTypeModel adapter would itself
                // return null.
                4 -> trainingType = trainingTypeAdapter.fromJson(reader)?: throw unexpectedNull("trainingType",
                        "workout_kind", reader)

                5 -> computedDuration = intAdapter.fromJson(reader)?: throw unexpectedNull("computedDuration",
                        "computed_duration", reader)

                6 -> level = intAdapter.fromJson(reader)?: throw unexpectedNull("level",
                        "level", reader)

                7 -> hasEquipment = booleanAdapter.fromJson(reader)?: throw unexpectedNull("hasEquipment",
                        "has_equipment", reader)

                -1 -> {
                    // Unknown keys, such as fields the model does not declare, are consumed and
                    // dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in constructor argument order: if both workout_id and level are absent, the
        // error names workoutId.
        return WorkoutRecommendationModel(
                title = title ?: throw missingProperty("title", "title", reader),
                imageUrl = imageUrl ?: throw missingProperty("imageUrl", "image_url", reader),
                workoutId = workoutId ?: throw missingProperty("workoutId", "workout_id", reader),
                activityKind = activityKind ?: throw missingProperty("activityKind", "activity_kind", reader),
                trainingType = trainingType ?: throw missingProperty("trainingType", "workout_kind", reader),
                computedDuration = computedDuration ?: throw missingProperty("computedDuration",
                        "computed_duration", reader),
                level = level ?: throw missingProperty("level", "level", reader),
                hasEquipment = hasEquipment ?: throw missingProperty("hasEquipment", "has_equipment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkoutRecommendationModel?) {
        // Not null-safe; wrap the adapter with nullSafe() to serialize a nullable recommendation.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("workout_id")
        intAdapter.toJson(writer, value.workoutId)
        writer.name("activity_kind")
        intAdapter.toJson(writer, value.activityKind)
        // Written under workout_kind, the same key fromJson reads, so a round trip keeps
        // trainingType.
        writer.name("workout_kind")
        trainingTypeAdapter.toJson(writer, value.trainingType)
        writer.name("computed_duration")
        intAdapter.toJson(writer, value.computedDuration)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.name("has_equipment")
        booleanAdapter.toJson(writer, value.hasEquipment)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("WorkoutRecommendationModel").append(')')
    }
}
