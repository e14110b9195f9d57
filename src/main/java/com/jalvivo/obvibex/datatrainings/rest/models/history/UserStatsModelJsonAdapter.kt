/*
 * Converts UserStatsModel to and from a JSON object with the keys weight, age, height and gender,
 * using Moshi's Int and String adapters for the values. Reading collects each field into a
 * nullable local and skips unknown keys. It builds the model only after the object closes, so keys
 * may arrive in any order. Writing emits all four keys in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserStatsModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserStatsModel>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson: 0 weight, 1 age, 2 height, 3 gender.
     */
    private val options =
        JsonReader.Options.of("weight", "age", "height", "gender")

    /**
     * One adapter serves weight, age and height; the name passed is used only in Moshi error
     * messages.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "weight")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "gender")

    override fun toString(): String = "GeneratedJsonAdapter(UserStatsModel)"

    override fun fromJson(reader: JsonReader): UserStatsModel {
        var weight: Int? = null
        var age: Int? = null
        var height: Int? = null
        var gender: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key fails at once with unexpectedNull, instead of
                // reaching the missing-property checks after the loop.
                0 -> weight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "weight",
                    "weight",
                    reader
                )
                1 -> age = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "age",
                    "age",
                    reader
                )
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "height",
                    "height",
                    reader
                )
                3 -> gender = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "gender",
                    "gender",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null, so an object holding only weight, age and height
        // throws missingProperty for gender; a repeated key simply overwrites the earlier value.
        return UserStatsModel(
            weight = weight ?: throw Util.missingProperty("weight", "weight", reader),
            age = age ?: throw Util.missingProperty("age", "age", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UserStatsModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weight")
        intAdapter.toJson(writer, value.weight)
        writer.name("age")
        intAdapter.toJson(writer, value.age)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.name("gender")
        stringAdapter.toJson(writer, value.gender)
        writer.endObject()
    }
}
