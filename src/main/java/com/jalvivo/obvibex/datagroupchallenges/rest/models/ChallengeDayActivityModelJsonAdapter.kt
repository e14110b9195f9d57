/*
 * Converts ChallengeDayActivityModel to and from a JSON object with Moshi. fromJson walks the
 * object key by key, hands each value to the adapter for its field, and builds the model once the
 * object closes. toJson writes the five keys back in a fixed order. The field adapters are looked
 * up once from the constructor's Moshi and reused on every call.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

public class ChallengeDayActivityModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<ChallengeDayActivityModel>() {
    /**
     * Key order here is the contract for selectName: index 0 is id and index 4 is metadata,
     * matching the when branches below. Adding or reordering a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title",
            "preview_image_url", "metadata")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Same String lookup as stringAdapter. The difference in nullability comes from the callers,
     * which keep a null read through this adapter but throw for id and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val metadataAdapter: JsonAdapter<ChallengeDayActivityMetadataModel?> =
            moshi.adapter(ChallengeDayActivityMetadataModel::class.java, emptySet(), "metadata")

    public override fun fromJson(reader: JsonReader): ChallengeDayActivityModel {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var previewImageUrl: String? = null
        var metadata: ChallengeDayActivityMetadataModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value. An explicit JSON null for id or
            // type throws at once, while a key that never appears is only caught after the loop.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
                        reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> previewImageUrl = nullableStringAdapter.fromJson(reader)
                4 -> metadata = metadataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ChallengeDayActivityModel(
                id = id ?: throw missingProperty("id", "id", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                title = title,
                previewImageUrl = previewImageUrl,
                metadata = metadata
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ChallengeDayActivityModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("preview_image_url")
        nullableStringAdapter.toJson(writer, value_.previewImageUrl)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the result: 21 characters of prefix, 25 for the class name and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ChallengeDayActivityModel").append(')')
    }
}
