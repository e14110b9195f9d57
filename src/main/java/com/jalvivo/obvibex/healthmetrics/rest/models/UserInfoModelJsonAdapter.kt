/*
 * Converts UserInfoModel to and from a JSON object with the keys weight, age, height and gender,
 * mapping weight to weightKg and height to heightCm. toJson writes the four keys in a fixed order.
 * fromJson accepts them in any order, collects each into a local, and builds the model only after
 * the closing brace. When reading, every field is required and non-null: a JSON null fails at once
 * and an absent key fails at the end.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class UserInfoModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoModel>() {
    /**
     * selectName returns indices 0 to 3 in this order, so the when branches in fromJson depend on
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("weight", "age", "height", "gender")

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "weightKg")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gender")

    /**
     * A null model throws instead of writing JSON null; callers that need null support wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserInfoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("weight")
        nullableIntAdapter.toJson(writer, value_.weightKg)
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.heightCm)
        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): UserInfoModel {
        var weightKg: Int? = null
        var age: Int? = null
        var heightCm: Int? = null
        var gender: String? = null
        reader.beginObject()
        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // Despite the adapter's name, a JSON null here throws unexpectedNull and
                        // is not stored.
                        weightKg = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weightKg",
                                "weight", reader)
                    }
                1 ->
                    {
                        age = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("age", "age", reader)
                    }
                2 ->
                    {
                        heightCm = nullableIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heightCm", "height",
                                reader)
                    }
                3 ->
                    {
                        gender = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gender", "gender",
                                reader)
                    }
                -1 -> {
                    // Unknown keys give -1, and both the name and its value are skipped so that
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"weight":70,"age":30,"height":180} has no gender key and throws
        // missingProperty here, after the whole object has been consumed.
        return UserInfoModel(
            weightKg = weightKg ?: throw Util.missingProperty("weightKg", "weight", reader),
            age = age ?: throw Util.missingProperty("age", "age", reader),
            heightCm = heightCm ?: throw Util.missingProperty("heightCm", "height", reader),
            gender = gender ?: throw Util.missingProperty("gender", "gender", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserInfoModel)"
}
