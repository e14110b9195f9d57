/*
 * Converts ReviewModel to and from JSON with Moshi and requires all four fields. fromJson accepts
 * object names in any order and maps each through the options table to a nested adapter. The
 * values wait in nullable locals until the object closes, and any field still null then raises a
 * missing property error. toJson writes the four fields in a fixed order and rejects a null model.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ReviewModelJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<ReviewModel>() {

    /**
     * The position of each name sets the index matched in fromJson: author 0, summary 1, comment
     * 2, rate 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("author", "summary", "comment", "rate")

    private val authorAdapter: JsonAdapter<ReviewAuthorModel> =
        moshi.adapter(ReviewAuthorModel::class.java, emptySet(), "author")

    /**
     * Shared by summary and comment, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "summary")

    /**
     * Int always has a JVM primitive class, so the non-null assertion holds.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "rate")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ReviewModel {
        reader.beginObject()

        var author: ReviewAuthorModel? = null
        var summary: String? = null
        var comment: String? = null
        var rate: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with an explicit JSON null fails here with unexpectedNull, whereas
                // an absent key fails later with missingProperty.
                0 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "author",
                    "author",
                    reader
                )
                1 -> summary = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "summary",
                    "summary",
                    reader
                )
                2 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "comment",
                    "comment",
                    reader
                )
                3 -> rate = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rate",
                    "rate",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and the value must be consumed, or the next selectName would
                    // be called at a value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With duplicate keys the last value wins; for example
        // {"author":{},"summary":"s","comment":"c"} lacks rate, so construction throws
        // missingProperty for rate.
        return ReviewModel(
            author = author ?: throw Util.missingProperty(
                "author",
                "author",
                reader
            ),
            summary = summary ?: throw Util.missingProperty(
                "summary",
                "summary",
                reader
            ),
            comment = comment ?: throw Util.missingProperty(
                "comment",
                "comment",
                reader
            ),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ReviewModel?) {
        // The adapter has a non-null contract, so callers with nullable values wrap it in
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Fields are always written in this order, whatever order the input had.
        writer.name("author")
        authorAdapter.toJson(writer, value.author)

        writer.name("summary")
        stringAdapter.toJson(writer, value.summary)

        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)

        writer.name("rate")
        intAdapter.toJson(writer, value.rate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReviewModel)"
}
