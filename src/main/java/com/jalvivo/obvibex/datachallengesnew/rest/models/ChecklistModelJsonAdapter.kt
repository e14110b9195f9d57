/*
 * Reads and writes ChecklistModel as a five-key JSON object, matching keys by index against a
 * fixed option table. Three adapters are built once from the Moshi instance: one for the Int id,
 * one String adapter shared by title, image_url and background, and one for the item list.
 * fromJson collects values into nullable locals and constructs the model only after the object
 * closes. toJson emits all five keys in declaration order.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ChecklistModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChecklistModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "image_url",
        "background",
        "items"
    )

    /**
     * javaPrimitiveType gives the primitive int class, which always exists for Int, so the !!
     * cannot fail here.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Although requested under the name title, this single instance decodes and encodes all three
     * string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val itemsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "items"
        )

    /**
     * A null JSON value for any known key throws immediately, and an absent key throws after
     * endObject. Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ChecklistModel {
        var id: Int? = null
        var title: String? = null
        var imageUrl: String? = null
        var background: String? = null
        var items: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                3 -> background = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("background", "background", reader)
                4 -> items = itemsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When several keys are missing, the error names the first absent one in parameter order.
        return ChecklistModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            background = background ?: throw Util.missingProperty("background", "background", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    /**
     * Null input throws, and a nullable use needs nullSafe(). Output always carries all five keys.
     */
    override fun toJson(writer: JsonWriter, value_: ChecklistModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("background")
        stringAdapter.toJson(writer, value_.background)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * 36 is the exact result length: 21 for the prefix, 14 for ChecklistModel and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ChecklistModel").append(')')
    }
}
