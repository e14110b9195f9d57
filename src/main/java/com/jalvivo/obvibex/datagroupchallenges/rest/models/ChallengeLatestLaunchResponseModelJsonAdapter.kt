/*
 * Maps ChallengeLatestLaunchResponseModel to and from a JSON object using Moshi. fromJson reads
 * keys in any order into nullable locals and skips unknown ones. It then requires id, start_at,
 * finish_at and joined, while letting progress stay null. toJson writes all five keys in
 * declaration order. Both timestamps share one OffsetDateTime adapter, and progress is handled by
 * whatever adapter Moshi resolves for LaunchProgressReferenceResponseModel.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import java.time.OffsetDateTime

public class ChallengeLatestLaunchResponseModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChallengeLatestLaunchResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "start_at", "finish_at",
            "joined", "progress")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi passed in must provide one
     * for OffsetDateTime. The text format it accepts is decided there, not here.
     */
    private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
            moshi.adapter(OffsetDateTime::class.java, emptySet(), "startAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "joined")

    private val progressAdapter: JsonAdapter<LaunchProgressReferenceResponseModel?> =
            moshi.adapter(LaunchProgressReferenceResponseModel::class.java, emptySet(), "progress")

    public override fun fromJson(reader: JsonReader): ChallengeLatestLaunchResponseModel {
        var id: String? = null
        var startAt: OffsetDateTime? = null
        var finishAt: OffsetDateTime? = null
        // Boolean? so that an absent joined key stays null and fails below, instead of defaulting
        // to false.
        var joined: Boolean? = null
        var progress: LaunchProgressReferenceResponseModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // unexpectedNull gets both the Kotlin property name and the JSON key, so a null
                // start_at is reported under both names. The same pairing is used for finish_at
                // and in missingProperty.
                1 -> startAt = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("startAt",
                    "start_at", reader)
                2 -> finishAt = offsetDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("finishAt",
                    "finish_at", reader)
                3 -> joined = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("joined", "joined",
                        reader)
                4 -> progress = progressAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key missing from the object surfaces here, after endObject, so the whole object has
        // already been consumed when the error is thrown.
        return ChallengeLatestLaunchResponseModel(
                id = id ?: throw missingProperty("id", "id", reader),
                startAt = startAt ?: throw missingProperty("startAt", "start_at", reader),
                finishAt = finishAt ?: throw missingProperty("finishAt", "finish_at", reader),
                joined = joined ?: throw missingProperty("joined", "joined", reader),
                progress = progress
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChallengeLatestLaunchResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("start_at")
        offsetDateTimeAdapter.toJson(writer, value_.startAt)
        writer.name("finish_at")
        offsetDateTimeAdapter.toJson(writer, value_.finishAt)
        writer.name("joined")
        booleanAdapter.toJson(writer, value_.joined)
        writer.name("progress")
        progressAdapter.toJson(writer, value_.progress)
        writer.endObject()
    }

    /**
     * 56 is the exact length of the text: 21 prefix characters, 34 for the class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ChallengeLatestLaunchResponseModel").append(')')
    }
}
