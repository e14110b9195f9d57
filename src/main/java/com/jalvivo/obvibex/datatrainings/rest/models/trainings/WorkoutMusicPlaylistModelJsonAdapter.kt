/*
 * Reads and writes WorkoutMusicPlaylistModel as a JSON object with the keys id, code, name and
 * items through Moshi. Scalar fields go through shared Int and String delegates. items goes to a
 * List adapter, whose elements use the adapter the same Moshi instance finds for
 * WorkoutMusicPlaylistItemModel. fromJson accepts the keys in any order and ignores unknown ones.
 * It constructs the model only after endObject, so every field is required and must be non-null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WorkoutMusicPlaylistModelJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutMusicPlaylistModel>() {
    /**
     * Indices 0 to 3 from selectName follow this key order and must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "code", "name", "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Used for both code and name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Built from the parameterized type List<WorkoutMusicPlaylistItemModel>, so Moshi returns a
     * collection adapter that decodes each array element as an item model.
     */
    private val listAdapter: JsonAdapter<List<WorkoutMusicPlaylistItemModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, WorkoutMusicPlaylistItemModel::class.java),
                emptySet(), "items")

    override fun fromJson(reader: JsonReader): WorkoutMusicPlaylistModel {
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var items: List<WorkoutMusicPlaylistItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)?: throw unexpectedNull("id",
                        "id", reader)

                1 -> code = stringAdapter.fromJson(reader)?: throw unexpectedNull("code",
                        "code", reader)

                2 -> name = stringAdapter.fromJson(reader)?: throw unexpectedNull("name",
                        "name", reader)

                // An empty array yields an empty list and is accepted; only a JSON null or a
                // missing key fails.
                3 -> items = listAdapter.fromJson(reader)?: throw unexpectedNull("items",
                        "items", reader)

                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported in declaration order, so if code and items are both absent the
        // error names code.
        return WorkoutMusicPlaylistModel(
                id = id ?: throw missingProperty("id", "id", reader),
                code = code ?: throw missingProperty("code", "code", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                items = items ?: throw missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkoutMusicPlaylistModel?) {
        // Not null-safe: callers must wrap the adapter with nullSafe() to write a null playlist.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("items")
        // Each item is written by the list adapter's element adapter as a nested object inside
        // this one.
        listAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("WorkoutMusicPlaylistModel").append(')')
    }
}
