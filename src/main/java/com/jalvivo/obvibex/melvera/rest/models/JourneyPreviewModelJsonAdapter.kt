/*
 * Reads and writes JourneyPreviewModel as a JSON object of six keys. Delegate adapters are
 * obtained once in the constructor and shared between properties of the same type: one Int adapter
 * serves id, duration and workouts_count, and one String adapter serves title and image. fromJson
 * accepts the keys in any order, skips unknown ones, collects the values into nullable locals and
 * constructs the model at the end. toJson emits the keys in the fixed order of the options list.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class JourneyPreviewModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JourneyPreviewModel>() {
    /**
     * selectName returns the position of a key in this list, and that is the number each when
     * branch in fromJson tests, so keys and branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "image",
        "duration",
        "workouts_count",
        "categories"
    )

    /**
     * This adapter is looked up with the primitive int type, and despite its name it serves every
     * Int property, not just id.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    /**
     * The list elements use the boxed Integer type because a parameterized List cannot take a
     * primitive type argument.
     */
    private val categoriesIdsAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            Int::class.javaObjectType), emptySet(), "categoriesIds")

    /**
     * The capacity 41 equals the built length: 21 characters of "GeneratedJsonAdapter(", 19 of
     * "JourneyPreviewModel" and one closing parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("JourneyPreviewModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): JourneyPreviewModel {
        var id: Int? = null
        var title: String? = null
        var image: String? = null
        var duration: Int? = null
        var workoutsCount: Int? = null
        var categoriesIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                          reader)
                }
                1 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                2 -> {
                    image = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
                            "image", reader)
                }
                3 -> {
                    duration = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
                            "duration", reader)
                }
                4 -> {
                    // The error names both the Kotlin property workoutsCount and the JSON key
                    // workouts_count, because the two differ.
                    workoutsCount = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workoutsCount",
                            "workouts_count", reader)
                }
                5 -> {
                    categoriesIds = this.categoriesIdsAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("categoriesIds", "categories", reader)
                }
            }
        }
        reader.endObject()
        // Nulls were already rejected per key above, so a null left here means the key never
        // appeared. The checks run in argument order, so an object with only "id" and "title"
        // reports "image" as missing.
        return JourneyPreviewModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
            workoutsCount = workoutsCount ?: throw Util.missingProperty("workoutsCount", "workouts_count",
                    reader),
            categoriesIds = categoriesIds ?: throw Util.missingProperty("categoriesIds", "categories",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: JourneyPreviewModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.image)
        writer.name("duration")
        this.idAdapter.toJson(writer, value_.duration)
        writer.name("workouts_count")
        this.idAdapter.toJson(writer, value_.workoutsCount)
        writer.name("categories")
        this.categoriesIdsAdapter.toJson(writer, value_.categoriesIds)
        writer.endObject()
    }
}
