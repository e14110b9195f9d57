/*
 * Converts CustomActivityModel to and from a JSON object with seven keys. It uses Moshi adapters
 * for Int, String, Float and Boolean, built once in the constructor and shared by reading and
 * writing. Reading collects each field into a nullable local and builds the model only after the
 * closing brace, so the order of keys in the input does not matter. Writing emits the keys in a
 * fixed order that matches the option list.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models.custom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class CustomActivityModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CustomActivityModel>() {
    /**
     * selectName returns the index of a key in this list, so the numbered branches in fromJson
     * must keep the same order; "health_kit_category" and "is_countable" are the wire names of
     * healthKitCategory and isCountable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "category",
        "title",
        "description",
        "met",
        "health_kit_category",
        "is_countable")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "category")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "met")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isCountable")

    override fun fromJson(reader: JsonReader): CustomActivityModel {
        var id: Int? = null
        var category: String? = null
        var title: String? = null
        var description: String? = null
        var met: Float? = null
        var healthKitCategory: String? = null
        var isCountable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws at once through unexpectedNull
                // rather than leaving the local unset; a duplicate key overwrites the value read
                // earlier.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                4 -> met = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("met", "met", reader)
                5 -> healthKitCategory = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("healthKitCategory",
                    "health_kit_category", reader)
                6 -> isCountable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCountable",
                    "is_countable", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so that the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: a key absent from the object throws missingProperty, which
        // names both the Kotlin property and the JSON key. For example, an object lacking "met" is
        // read to its end and then fails here.
        return CustomActivityModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description", "description",
                reader),
            met = met ?: throw Util.missingProperty("met", "met", reader),
            healthKitCategory = healthKitCategory ?: throw Util.missingProperty("healthKitCategory",
                "health_kit_category", reader),
            isCountable = isCountable ?: throw Util.missingProperty("isCountable",
                "is_countable", reader)
        )
    }

    /**
     * A null model is refused with an exception, so callers that must write null have to use the
     * nullSafe wrapper; every field is written and none is omitted.
     */
    override fun toJson(writer: JsonWriter, value: CustomActivityModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("met")
        floatAdapter.toJson(writer, value.met)
        writer.name("health_kit_category")
        stringAdapter.toJson(writer, value.healthKitCategory)
        writer.name("is_countable")
        booleanAdapter.toJson(writer, value.isCountable)
        writer.endObject()
    }

    /**
     * Describes the adapter and its model type for debugging; 41 is only the initial StringBuilder
     * capacity.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CustomActivityModel")
            .append(')')
    }
}
