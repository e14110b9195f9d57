/*
 * Converts ProgramModel to and from a JSON object with Moshi. Each field type gets its own
 * delegate adapter, taken from the Moshi instance when the adapter is built. fromJson matches each
 * key against a fixed option list and reads values into nullable locals. It builds the model only
 * after every one of the nine keys has been seen, and toJson writes the same nine keys in the same
 * order. Several JSON keys differ from the property names, notably image_url, kind, categories and
 * workouts.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.WorkoutEntryModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ProgramModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramModel>() {
    /**
     * The when branches in fromJson depend on this order: "id" is index 0 and "workouts" is index
     * 8. Reordering or inserting names requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image_url",
            "summary", "body", "level", "kind", "categories", "workouts")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "id")

    /**
     * One String adapter is shared by all four string fields: name, image_url, summary and body.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val levelAdapter: JsonAdapter<ProgramLevelModel> =
            moshi.adapter(ProgramLevelModel::class.java, emptySet(), "level")

    private val typeAdapter: JsonAdapter<TrainingTypeModel> =
            moshi.adapter(TrainingTypeModel::class.java, emptySet(), "type")

    /**
     * The list type is built as a parameterized List of boxed Integer so that Moshi resolves a
     * collection adapter, because list elements must be objects, not primitive ints.
     */
    private val categoryIdsAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
                    emptySet(), "categoryIds")

    private val workoutEntriesAdapter: JsonAdapter<List<WorkoutEntryModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, WorkoutEntryModel::class.java),
                    emptySet(), "workoutEntries")

    /**
     * An explicit JSON null for a known key fails at once through unexpectedNull. A key that never
     * appears fails after the object ends through missingProperty, and a repeated key overwrites
     * the earlier value. For example, {"id":null} fails in branch 0, while {} gets past the loop
     * and fails on id when the model is built.
     */
    override fun fromJson(reader: JsonReader): ProgramModel? {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var imageUrl: String? = null
        var summary: String? = null
        var body: String? = null
        var level: ProgramLevelModel? = null
        var type: TrainingTypeModel? = null
        var categoryIds: List<Int>? = null
        var workoutEntries: List<WorkoutEntryModel>? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in that list.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("imageUrl", "image_url", reader)
                3 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
                        "summary", reader)
                4 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                5 -> level = levelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("level",
                        "level", reader)
                // The JSON key "kind" fills the type property, and the error reports both names.
                6 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "kind",
                        reader)
                7 -> categoryIds = categoryIdsAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("categoryIds", "categories", reader)
                8 -> workoutEntries = workoutEntriesAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("workoutEntries", "workouts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key. Any value shape, such as a nested object or array, is dropped whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are missing the error names the
        // first absent one, id before name.
        return ProgramModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
                summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                level = level ?: throw Util.missingProperty("level", "level", reader),
                type = type ?: throw Util.missingProperty("type", "kind", reader),
                categoryIds = categoryIds ?: throw Util.missingProperty("categoryIds", "categories",
                        reader),
                workoutEntries = workoutEntries ?: throw Util.missingProperty("workoutEntries",
                        "workouts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgramModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written with the same JSON names that fromJson accepts, so toJson output reads
        // back through fromJson.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("level")
        levelAdapter.toJson(writer, value.level)
        writer.name("kind")
        typeAdapter.toJson(writer, value.type)
        writer.name("categories")
        categoryIdsAdapter.toJson(writer, value.categoryIds)
        writer.name("workouts")
        workoutEntriesAdapter.toJson(writer, value.workoutEntries)
        writer.endObject()
    }

    /**
     * A capacity of 34 fits the fixed text exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "ProgramModel" is 12 and ")" is 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ProgramModel").append(')')
    }
}
