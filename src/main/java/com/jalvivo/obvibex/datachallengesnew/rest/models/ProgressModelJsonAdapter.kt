/*
 * Converts ProgressModel to and from a JSON object with keys id, challenge_id, start_date and
 * progress, using Moshi adapters looked up once in the constructor. fromJson reads the keys in any
 * order into nullable locals and builds the model only after endObject. It throws if id,
 * challenge_id or start_date is missing or null, while progress may be either. toJson writes all
 * four keys in a fixed order.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.jalvivo.obvibex.networkcore.adapters.DateTimeLong
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import java.time.OffsetDateTime

class ProgressModelJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressModel>() {
    /**
     * Indices returned by selectName follow this order, so 0 is id and 3 is progress in fromJson;
     * adding or reordering a name means changing the when branches to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "challenge_id", "start_date", "progress")
    /**
     * Shared by id and challenge_id, since both are Int; the last argument names the property for
     * Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    /**
     * The DateTimeLong qualifier makes Moshi pick the adapter registered for that qualifier rather
     * than one for plain OffsetDateTime.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        setOf(DateTimeLong()),
        "startDate"
    )
    /**
     * The parameterized type keeps ProgressDayModel as the element type, which List::class.java
     * alone would lose to erasure.
     */
    private val listOfProgressDayModelAdapter: JsonAdapter<List<ProgressDayModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProgressDayModel::class.java),
            emptySet(), "dayProgress")

    override fun toString(): String = "GeneratedJsonAdapter(ProgressModel)"

    override fun fromJson(reader: JsonReader): ProgressModel {
        var id: Int? = null
        var challengeId: Int? = null
        var startDate: OffsetDateTime? = null
        var dayProgress: List<ProgressDayModel>? = null

        reader.beginObject()

        // A key that repeats is read again, and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> challengeId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("challengeId", "challenge_id",
                        reader)
                2 -> startDate = offsetDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                // There is no null check here, so "progress": null and a missing progress key both
                // leave dayProgress null.
                3 -> dayProgress = listOfProgressDayModelAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ProgressModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            challengeId = challengeId ?: throw Util.missingProperty("challengeId", "challenge_id",
                reader),
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            dayProgress = dayProgress
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgressModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("challenge_id")
        intAdapter.toJson(writer, value.challengeId)
        writer.name("start_date")
        offsetDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("progress")
        listOfProgressDayModelAdapter.toJson(writer, value.dayProgress)
        writer.endObject()
    }

    /**
     * This stands for a runtime instance of DateTimeLong (Kotlin lets no class implement an annotation class, so the
     * adapter above asks with DateTimeLong() itself). equals accepts any
     * DateTimeLong, and hashCode 0 matches what a member-less annotation returns, so qualifier
     * lookups treat it as the real annotation.
     */
    class DateTimeLongAnnotation : java.lang.annotation.Annotation {
        override fun hashCode(): Int = 0

        override fun equals(other: Any?): Boolean = other is DateTimeLong

        override fun toString(): String =
            "@com.jalvivo.obvibex.networkcore.adapters.DateTimeLong()"

        override fun annotationType(): Class<out Annotation> = DateTimeLong::class.java
    }
}
