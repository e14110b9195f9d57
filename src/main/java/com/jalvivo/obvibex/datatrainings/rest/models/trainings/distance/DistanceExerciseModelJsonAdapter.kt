/*
 * Reads and writes DistanceExerciseModel as a JSON object. fromJson walks the object's names once
 * and sends each one, by its index in the options list, to one of four value adapters built from
 * the shared Moshi instance. It builds the model only after endObject, so required fields are
 * checked once the whole object has been read. toJson writes all seven keys in the options order
 * and uses the JSON key "description" for descriptionUrl.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ExerciseSoundModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DistanceExerciseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DistanceExerciseModel>() {
    /**
     * Each key's position here is the index handled in the when block of fromJson. Reordering this
     * list without changing the branches sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "description",
        "calories",
        "sounds",
        "speed",
        "incline")

    /**
     * Shared by id and calories. It rejects null, so those branches throw on an explicit JSON
     * null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val exerciseSoundListAdapter: JsonAdapter<List<ExerciseSoundModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ExerciseSoundModel::class.java), emptySet(), "sounds")

    /**
     * The boxed Int type lets speed and incline accept a JSON null, which is stored as null
     * without an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "speed")

    override fun fromJson(reader: JsonReader): DistanceExerciseModel {
        var id: Int? = null
        var name: String? = null
        var descriptionUrl: String? = null
        var calories: Int? = null
        var sounds: List<ExerciseSoundModel>? = null
        var speed: Int? = null
        var incline: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> descriptionUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("descriptionUrl", "description", reader)
                3 -> calories = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("calories", "calories", reader)
                4 -> sounds = exerciseSoundListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sounds", "sounds", reader)
                // Speed and incline stay null both for an explicit null and for a missing key, so
                // the two cases cannot be told apart after parsing.
                5 -> speed = nullableIntAdapter.fromJson(reader)
                6 -> incline = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field missing from the object throws missingProperty, which names the Kotlin
        // property and its JSON key, for example descriptionUrl and description.
        return DistanceExerciseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            descriptionUrl = descriptionUrl ?: throw Util.missingProperty("descriptionUrl", "description",
                reader),
            calories = calories ?: throw Util.missingProperty("calories", "calories", reader),
            sounds = sounds ?: throw Util.missingProperty("sounds", "sounds", reader),
            speed = speed,
            incline = incline
        )
    }

    override fun toJson(writer: JsonWriter, value_: DistanceExerciseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.descriptionUrl)
        writer.name("calories")
        intAdapter.toJson(writer, value_.calories)
        writer.name("sounds")
        exerciseSoundListAdapter.toJson(writer, value_.sounds)
        // A null speed or incline still goes through the nullable adapter. The key appears with a
        // null value only when the writer serializes nulls; otherwise Moshi drops the key.
        writer.name("speed")
        nullableIntAdapter.toJson(writer, value_.speed)
        writer.name("incline")
        nullableIntAdapter.toJson(writer, value_.incline)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(DistanceExerciseModel)") }
}
