/*
 * Reads and writes ActivityReferenceResponseModel as a JSON object with the keys id, type and
 * metadata. id and type are required strings. metadata is an optional nested object, parsed
 * through Moshi's adapter for ActivityMetadataResponseModel. fromJson collects the fields in one
 * pass and checks the required ones only after the object is closed.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "unused")
internal class ActivityReferenceResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActivityReferenceResponseModel>() {
        
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "metadata")
    
    /**
     * Non-null String adapter used for both id and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    
    private val metadataAdapter: JsonAdapter<ActivityMetadataResponseModel?> = moshi
        .adapter(ActivityMetadataResponseModel::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): ActivityReferenceResponseModel {
        var id: String? = null
        var type: String? = null
        var metadata: ActivityMetadataResponseModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id or type fails at once with a JsonDataException
                // naming the field, instead of being stored.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here: {"type":"walk"} throws because id is missing. A
        // missing or null metadata just yields null.
        return ActivityReferenceResponseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            metadata = metadata)
    }

    /**
     * Writes all three names. A null metadata is written as null or dropped, depending on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ActivityReferenceResponseModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ActivityReferenceResponseModel)"
}
