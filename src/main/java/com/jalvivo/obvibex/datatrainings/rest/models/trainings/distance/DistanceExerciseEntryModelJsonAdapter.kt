/*
 * Converts DistanceExerciseEntryModel to and from a JSON object. fromJson streams the object's
 * names, matches each against a fixed option list, and collects the values in local nullables
 * before building the model. toJson writes both fields in a fixed order. One Int adapter serves
 * both fields.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class DistanceExerciseEntryModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DistanceExerciseEntryModel>() {
    /**
     * The order of this list sets the index that selectName returns: 0 is id and 1 is duration.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "duration")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): DistanceExerciseEntryModel {
        var id: Int? = null

        var duration: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either field throws here, so it is not treated as an
                // absent field.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> duration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration", "duration", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appears in the object throws missingProperty. If a name is repeated,
        // its last value is kept.
        return DistanceExerciseEntryModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DistanceExerciseEntryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("duration")
        intAdapter.toJson(writer, value_.duration)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(DistanceExerciseEntryModel)") }
}
