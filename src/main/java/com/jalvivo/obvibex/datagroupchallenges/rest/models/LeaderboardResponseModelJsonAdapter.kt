/*
 * Maps a JSON object with the integer keys rank and score to the model and back, through one
 * primitive-int adapter shared by both fields. Both keys are required and unknown keys are
 * skipped. toJson always writes rank before score.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class LeaderboardResponseModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LeaderboardResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "score")

    /**
     * Int::class.javaPrimitiveType is int rather than Integer, and the !! holds because Kotlin's
     * Int always has a primitive class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "rank",
    )

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): LeaderboardResponseModel {
        var rank: Int? = null
        var score: Int? = null
        reader.beginObject()
        // The loop runs until the object closes. Input {"rank": 3, "extra": [1], "score": 9}
        // yields rank 3 and score 9.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rank = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rank",
                    "rank",
                    reader,
                )
                1 -> score = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "score",
                    "score",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so an object that lacks both keys reports rank as
        // missing.
        return LeaderboardResponseModel(
            rank = rank ?: throw missingProperty("rank", "rank", reader),
            score = score ?: throw missingProperty("score", "score", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LeaderboardResponseModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("score")
        intAdapter.toJson(writer, value_.score)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 prefix characters, 24 for the name and one parenthesis.
     */
    public override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LeaderboardResponseModel").append(')')
    }
}
