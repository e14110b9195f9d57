/*
 * Converts TagModel to and from JSON with Moshi and requires all five fields. fromJson matches
 * names against the options table and reads each value through a shared String or Boolean adapter.
 * The values wait in nullable locals until the object ends, and a field still null then raises
 * missingProperty. toJson writes the five keys in a fixed order and rejects a null model.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TagModelJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<TagModel>() {

    /**
     * The position of each name sets its index in fromJson's when: key 0, title 1,
     * background_color 2, text_color 3, hidden 4.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "title", "background_color", "text_color", "hidden")

    /**
     * One String adapter serves all four text fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * Boolean always has a primitive class, so the non-null assertion holds.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hidden")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TagModel {
        reader.beginObject()

        var key: String? = null
        var title: String? = null
        var backgroundColor: String? = null
        var textColor: String? = null
        var hidden: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, while an absent key is
                // only caught after endObject.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                    "key", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                // The first argument is the Kotlin property name and the second the JSON key, so
                // errors name both backgroundColor and background_color.
                2 -> backgroundColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor",
                    "background_color", reader)
                3 -> textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
                    "text_color", reader)
                4 -> hidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hidden",
                    "hidden", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader positioned at the next name;
                    // unknown keys such as extra server fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A repeated key keeps its last value; for example, input without hidden throws
        // missingProperty naming hidden.
        return TagModel(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor",
                "background_color", reader),
            textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
            hidden = hidden ?: throw Util.missingProperty("hidden", "hidden", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: TagModel?) {
        // Null models are refused; wrap the adapter in nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in fixed order using the JSON names, not the Kotlin property names.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("background_color")
        stringAdapter.toJson(writer, value.backgroundColor)
        writer.name("text_color")
        stringAdapter.toJson(writer, value.textColor)
        writer.name("hidden")
        booleanAdapter.toJson(writer, value.hidden)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TagModel)"
}
