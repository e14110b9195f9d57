/*
 * Converts AccessMapTagModel to and from a JSON object of seven keys. fromJson collects each field
 * into a nullable local and builds the model once the object ends. uuid, type, tag, deeplink and
 * title are required, while description and preview_url may be absent or null. toJson writes all
 * seven keys in a fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AccessMapTagModelJsonAdapter(moshi: Moshi) : JsonAdapter<AccessMapTagModel>() {

    /**
     * The position in this list is what selectName returns, from 0 for uuid to 6 for preview_url,
     * matching the when branches below; unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "type",
        "tag",
        "deeplink",
        "title",
        "description",
        "preview_url"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val typeAdapter: JsonAdapter<AccessMapTagModel.Type> =
        moshi.adapter(AccessMapTagModel.Type::class.java, emptySet(), "type")
    /**
     * Same String type as stringAdapter, but its null result is kept, since no null check follows
     * where it is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String = "GeneratedJsonAdapter(AccessMapTagModel)"

    override fun fromJson(reader: JsonReader): AccessMapTagModel {
        var id: String? = null
        var type: AccessMapTagModel.Type? = null
        var tag: String? = null
        var deeplink: String? = null
        var title: String? = null
        var description: String? = null
        var previewUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key throws here, before the rest of the
                    // object is read.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "uuid", reader)
                }
                1 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                }
                2 -> {
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag", reader)
                }
                3 -> {
                    deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink", "deeplink",
                        reader)
                }
                4 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                5 -> {
                    // No null check: {"description":null} and a missing description both leave
                    // null.
                    description = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    previewUrl = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unknown name must be consumed before its value can be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"uuid":"u1","type":"main","tag":"t","deeplink":"d","title":"x"} builds a model
        // with null description and previewUrl; dropping "title" throws missingProperty for title.
        return AccessMapTagModel(
            id = id ?: throw Util.missingProperty("id", "uuid", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            previewUrl = previewUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: AccessMapTagModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        // A null value goes to the writer as null; whether the key then appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("preview_url")
        nullableStringAdapter.toJson(writer, value.previewUrl)
        writer.endObject()
    }
}
