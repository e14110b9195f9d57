/*
 * Converts CalorieTrackerServingModel to and from a JSON object with the keys id, name and size,
 * using one Moshi delegate adapter for each value type. fromJson matches each key by its index in
 * options and holds values in local nullables. It builds the model only after the whole object is
 * read, so a missing or null field throws rather than yielding a partial model. toJson writes the
 * three keys in a fixed order, whatever order they were read in.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalorieTrackerServingModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CalorieTrackerServingModel>() {

    /**
     * The order of this list sets the indexes that selectName returns: id is 0, name is 1 and size
     * is 2. Reordering it means renumbering the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "size"
    )

    /**
     * The third argument only names the property in error messages from the lookup; the delegate
     * is chosen by type.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id"
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "size"
    )

    override fun fromJson(reader: JsonReader): CalorieTrackerServingModel {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var size: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }
                2 -> {
                    size = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size",
                        "size",
                        reader
                    )
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both its name and
                    // its value must be skipped to keep the reader aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field starts as null so that an absent key can be told apart from a value. If a key
        // appears twice, the last value wins.
        return CalorieTrackerServingModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalorieTrackerServingModel?) {
        // A null model is rejected here; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("size")
        doubleAdapter.toJson(writer, value_.size)
        writer.endObject()
    }

    /**
     * 48 is the exact length: 21 characters for the prefix, 26 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("CalorieTrackerServingModel")
        append(')')
    }
}
