/*
 * Reads and writes WorkoutCountAttributeModel as a one-key JSON object holding a boolean under
 * "value". The string "workouts_count" given to the superclass is neither read nor written here,
 * because only the value field passes through the adapter. Unknown keys are skipped while reading.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class WorkoutCountAttributeModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<WorkoutCountAttributeModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class, so Moshi resolves its
     * primitive boolean adapter.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "value")

    /**
     * For example, {"value":true} gives true, {"value":"true"} fails inside the boolean adapter,
     * and {} throws missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader): WorkoutCountAttributeModel {
        var value_: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                -1 -> {
                    // Both the unmatched name and its value must be consumed before the loop reads
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WorkoutCountAttributeModel(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Only value is written, so reading this output back gives an equal model.
     */
    override fun toJson(writer: JsonWriter, value: WorkoutCountAttributeModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * Capacity 48 matches the length of "GeneratedJsonAdapter(WorkoutCountAttributeModel)"
     * exactly.
     */
    override fun toString(): String = buildString(
        capacity = 48, builderAction = {
            append("GeneratedJsonAdapter(")
            append("WorkoutCountAttributeModel")
            append(')')
        }
    )
}
