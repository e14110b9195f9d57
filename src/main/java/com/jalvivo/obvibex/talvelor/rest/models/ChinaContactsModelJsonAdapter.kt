/*
 * Converts ChinaContactsModel to and from JSON with Moshi's reader and writer. Reading matches
 * each key against options and parses every value with one shared nullable String adapter. The
 * model is built only after the object closes. Writing emits the four keys in a fixed order, and
 * neither direction ever fails over a null field.
 */
package com.jalvivo.obvibex.talvelor.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChinaContactsModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChinaContactsModel>() {

    /**
     * selectName returns indexes 0 to 3 for these keys, matching the when branches in fromJson, so
     * reordering this list means reordering those branches. An unknown name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "first_channel_name", "first_channel_id", "second_channel_name", "second_channel_id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "firstChannelName")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter").append("(").append("ChinaContactsModel").append(")")
    }

    /**
     * No field is required. A key that is absent and a key holding JSON null both leave the value
     * null, so {} reads as a model with all four fields null. A repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ChinaContactsModel {
        var firstChannelName: String? = null
        var firstChannelId: String? = null
        var secondChannelName: String? = null
        var secondChannelId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> firstChannelName = this.nullableStringAdapter.fromJson(reader)
                1 -> firstChannelId = this.nullableStringAdapter.fromJson(reader)
                2 -> secondChannelName = this.nullableStringAdapter.fromJson(reader)
                3 -> secondChannelId = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName consumes nothing when it returns -1, so both the unknown name and
                    // its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ChinaContactsModel(
                firstChannelName = firstChannelName,
                firstChannelId = firstChannelId,
                secondChannelName = secondChannelName,
                secondChannelId = secondChannelId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChinaContactsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A null field is passed to the writer as a null value. Whether its key then appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("first_channel_name")
        this.nullableStringAdapter.toJson(writer, value_.firstChannelName)

        writer.name("first_channel_id")
        this.nullableStringAdapter.toJson(writer, value_.firstChannelId)

        writer.name("second_channel_name")
        this.nullableStringAdapter.toJson(writer, value_.secondChannelName)

        writer.name("second_channel_id")
        this.nullableStringAdapter.toJson(writer, value_.secondChannelId)

        writer.endObject()
    }
}
