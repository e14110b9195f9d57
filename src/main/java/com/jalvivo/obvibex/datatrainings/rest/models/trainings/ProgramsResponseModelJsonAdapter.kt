/*
 * Converts ProgramsResponseModel to and from a JSON object with programs and categories arrays.
 * Each list is handed to a list adapter that the Moshi instance supplies for List<ProgramModel> or
 * List<ProgramCategoryModel>, so element parsing happens there. fromJson fills two nullable locals
 * in one pass and builds the model only after endObject. toJson writes programs first and then
 * categories.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProgramsResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramsResponseModel>() {

    /**
     * Index 0 is programs and index 1 is categories, which matches the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("programs", "categories")

    /**
     * The parameterized type keeps the element type that List::class.java alone would not carry.
     */
    private val programsAdapter: JsonAdapter<List<ProgramModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProgramModel::class.java),
        emptySet(),
        "programs"
    )

    private val categoriesAdapter: JsonAdapter<List<ProgramCategoryModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ProgramCategoryModel::class.java),
        emptySet(),
        "categories"
    )

    override fun fromJson(reader: JsonReader): ProgramsResponseModel {
        var programs: List<ProgramModel>? = null
        var categories: List<ProgramCategoryModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null array throws at once, while an empty array is accepted as
                    // an empty list.
                    programs = programsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("programs", "programs", reader)
                }
                1 -> {
                    categories = categoriesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If either key never appeared, its local is still null and the model is not built. For
        // example, {"programs":[]} fails on categories.
        return ProgramsResponseModel(
            programs = programs ?: throw Util.missingProperty("programs", "programs", reader),
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ProgramsResponseModel?,
    ) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("programs")
        programsAdapter.toJson(writer, value.programs)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value.categories)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(capacity = 43) { append("GeneratedJsonAdapter(").append("ProgramsResponseModel").append(')') }
}
