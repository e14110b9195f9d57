/*
 * Converts WorkoutMusicPlaylistItemModel to and from a JSON object with the keys id, name and url,
 * using Moshi. fromJson reads the keys in any order into nullable locals and skips unknown keys.
 * It builds the model only after the object is closed, so a missing or null field fails with an
 * error naming that key. toJson writes the three keys in a fixed order through the same delegate
 * adapters.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class WorkoutMusicPlaylistItemModelJsonAdapter(moshi: Moshi) : JsonAdapter<WorkoutMusicPlaylistItemModel>() {
    /**
     * Key order here fixes the indices selectName returns: 0 for id, 1 for name and 2 for url, so
     * reordering it requires changing the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by both name and url, even though it is looked up under the label "name".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): WorkoutMusicPlaylistItemModel {
        var id: Int? = null
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key throws at once instead of leaving id unset; a
                // repeated key simply overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader)?: throw unexpectedNull("id",
                        "id", reader)

                1 -> name = stringAdapter.fromJson(reader)?: throw unexpectedNull("name",
                        "name", reader)

                2 -> url = stringAdapter.fromJson(reader)?: throw unexpectedNull("url",
                        "url", reader)

                -1 -> {
                    // An unknown key makes selectName return -1; both its name and its value must
                    // be skipped so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several keys are absent only the first one is
        // reported, id before name before url.
        return WorkoutMusicPlaylistItemModel(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: WorkoutMusicPlaylistItemModel?) {
        // This adapter does not accept null itself; callers wrap it with nullSafe() to handle
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("WorkoutMusicPlaylistItemModel").append(')')
    }
}
