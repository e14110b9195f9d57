/*
 * Reads and writes ParticipantsStatisticsModel as a JSON object with keys id, total_amount and
 * avatars. fromJson collects each value into a nullable local while scanning, skips keys it does
 * not know, and after endObject requires all three to be present. toJson emits the three keys in
 * the same fixed order. Both int fields share one Int adapter, and the avatar list goes through a
 * List<String> adapter obtained from the given Moshi instance.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ParticipantsStatisticsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ParticipantsStatisticsModel>() {
    /**
     * Indices 0, 1 and 2 from selectName match the when branches in fromJson, so this order must
     * stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "total_amount", "avatars")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * The parameterized type lets Moshi pick an adapter for List<String> rather than for a raw
     * List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "avatarsUrls")

    public override fun toString(): String = "GeneratedJsonAdapter(ParticipantsStatisticsModel)"

    public override fun fromJson(reader: JsonReader): ParticipantsStatisticsModel {
        var id: Int? = null
        var totalCount: Int? = null
        var avatarsUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount",
                        "total_amount", reader)
                // A null avatars value fails immediately; an empty array is accepted and yields an
                // empty list.
                2 -> avatarsUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarsUrls",
                        "avatars", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParticipantsStatisticsModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            totalCount = totalCount ?: throw Util.missingProperty("totalCount", "total_amount",
                    reader),
            avatarsUrls = avatarsUrls ?: throw Util.missingProperty("avatarsUrls", "avatars", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ParticipantsStatisticsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("total_amount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("avatars")
        listOfStringAdapter.toJson(writer, value_.avatarsUrls)
        writer.endObject()
    }
}
