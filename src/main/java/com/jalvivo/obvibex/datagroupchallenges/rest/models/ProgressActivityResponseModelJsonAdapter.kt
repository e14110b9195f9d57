/*
 * Converts the activity entry to and from JSON through three delegated adapters, one per field,
 * all looked up from Moshi when this adapter is built. activity and collected_at are required and
 * non-null. value may be absent or null and still produces a model. toJson always writes the three
 * keys in a fixed order.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.time.OffsetDateTime

internal class ProgressActivityResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgressActivityResponseModel>() {
    /**
     * The JSON name collected_at differs from the property name collectedAt, and matching uses the
     * JSON name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity", "value", "collected_at")

    private val activityReferenceResponseModelAdapter: JsonAdapter<ActivityReferenceResponseModel> =
        moshi.adapter(ActivityReferenceResponseModel::class.java, emptySet(), "activity")

    private val nullableActivityValueResponseModelAdapter: JsonAdapter<ActivityValueResponseModel?> =
        moshi.adapter(ActivityValueResponseModel::class.java, emptySet(), "value")

    /**
     * OffsetDateTime has no built-in Moshi adapter. The Moshi passed in must supply one, or this
     * lookup fails while the constructor runs.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> = moshi.adapter(
        OffsetDateTime::class.java,
        emptySet(),
        "collectedAt",
    )

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): ProgressActivityResponseModel {
        var activity: ActivityReferenceResponseModel? = null
        var value: ActivityValueResponseModel? = null
        var collectedAt: OffsetDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activity = activityReferenceResponseModelAdapter.fromJson(reader) ?: throw
                    unexpectedNull("activity", "activity", reader)
                // There is no null check here. A JSON null and an absent key both leave value
                // null, so {"value": null} and an object without value build the same model.
                1 -> value = nullableActivityValueResponseModelAdapter.fromJson(reader)
                // Errors name both the property collectedAt and the JSON key collected_at, so
                // messages point to either spelling.
                2 -> collectedAt = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "collectedAt",
                    "collected_at",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // value passes through unchecked, and only the two required slots can throw
        // missing-property errors.
        return ProgressActivityResponseModel(
            activity = activity ?: throw missingProperty("activity", "activity", reader),
            value = value,
            collectedAt = collectedAt ?: throw missingProperty("collectedAt", "collected_at", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ProgressActivityResponseModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity")
        activityReferenceResponseModelAdapter.toJson(writer, value_.activity)
        writer.name("value")
        nullableActivityValueResponseModelAdapter.toJson(writer, value_.value)
        writer.name("collected_at")
        offsetDateTimeAdapter.toJson(writer, value_.collectedAt)
        writer.endObject()
    }

    /**
     * Capacity 51 matches the result: 21 prefix characters, 29 for the name and one parenthesis.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ProgressActivityResponseModel").append(')')
    }
}
