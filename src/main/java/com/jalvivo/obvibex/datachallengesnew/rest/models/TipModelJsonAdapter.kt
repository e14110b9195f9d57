/*
 * Reads and writes TipModel as a JSON object with keys id, description, quote, author and
 * image_url. id and description must be present and non-null, the three text fields after them may
 * be null or absent, and unknown keys are skipped. toJson writes all five keys in the order of
 * options.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class TipModelJsonAdapter(moshi: Moshi) : JsonAdapter<TipModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "description", "quote", "author", "image_url")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "description")
    /**
     * Looked up with the same String type as stringAdapter; the difference lies only in the call
     * sites, which accept a null result for these fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "quote")

    override fun toString(): String = "GeneratedJsonAdapter(TipModel)"

    override fun fromJson(reader: JsonReader): TipModel {
        var id: Int? = null
        var description: String? = null
        var quote: String? = null
        var author: String? = null
        var imageUrl: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // A description of null throws here, before the remaining keys are read.
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                // quote, author and image_url share one adapter and stay null when the value is
                // null or the key never appears.
                2 -> quote = nullableStringAdapter.fromJson(reader)
                3 -> author = nullableStringAdapter.fromJson(reader)
                4 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"id": 3} ends the loop with description still null, so missingProperty
        // throws for description.
        return TipModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            quote = quote,
            author = author,
            imageUrl = imageUrl
        )
    }

    /**
     * A null TipModel is rejected instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: TipModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("quote")
        nullableStringAdapter.toJson(writer, value.quote)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value.author)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
