/*
 * Reads and writes ProgressDayModel as a two-key JSON object. fromJson stores day and status in
 * nullable locals as it scans, skips other keys, and then requires both once the object ends.
 * toJson writes day before status.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class ProgressDayModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgressDayModel>() {
    /**
     * selectName returns 0 for day and 1 for status, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "status")

    /**
     * One primitive Int adapter serves both fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "day")

    public override fun toString(): String = "GeneratedJsonAdapter(ProgressDayModel)"

    public override fun fromJson(reader: JsonReader): ProgressDayModel {
        var day: Int? = null
        var dayStatus: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day", reader)
                1 -> dayStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayStatus",
                        "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"day":3} reaches here with dayStatus still null and throws missingProperty for
        // status, while {"day":3,"status":1,"x":0} gives ProgressDayModel(3, 1).
        return ProgressDayModel(
            day = day ?: throw Util.missingProperty("day", "day", reader),
            dayStatus = dayStatus ?: throw Util.missingProperty("dayStatus", "status", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProgressDayModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        intAdapter.toJson(writer, value_.day)
        writer.name("status")
        intAdapter.toJson(writer, value_.dayStatus)
        writer.endObject()
    }
}
