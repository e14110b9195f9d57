/*
 * Converts JourneyModel to and from a JSON object with the keys "id" and "days" through Moshi. The
 * constructor resolves one delegate adapter per property type from the Moshi instance. fromJson
 * matches each key against the options table and keeps each value in a nullable local, and it
 * builds the model only after the whole object is read. toJson writes both keys in a fixed order.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class JourneyModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<JourneyModel>() {
    /**
     * selectName returns a key's position in this list, and that position is the number each when
     * branch in fromJson tests, so reordering here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "days"
    )

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "id")

    private val daysAdapter: JsonAdapter<List<JourneyDayModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            JourneyDayModel::class.java), emptySet(), "days")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("JourneyModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): JourneyModel {
        var id: Int? = null
        var days: List<JourneyDayModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws at once, while a repeated "id" key simply
                    // overwrites the earlier value.
                    id = this.idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    days = this.daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days", "days", reader)
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, with id checked before days; for {"id": 3} the id
        // passes and days raises the missing-property error.
        return JourneyModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            days = days ?: throw Util.missingProperty("days", "days", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: JourneyModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.idAdapter.toJson(writer, value_.id)
        writer.name("days")
        this.daysAdapter.toJson(writer, value_.days)
        writer.endObject()
    }
}
