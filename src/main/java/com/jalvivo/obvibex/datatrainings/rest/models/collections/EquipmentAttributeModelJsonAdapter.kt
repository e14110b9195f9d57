/*
 * Converts EquipmentAttributeModel to and from a JSON object with one boolean "value" key.
 * fromJson walks the object, keeps the last "value" seen, skips any other key, then builds the
 * model. toJson writes that single key back, so a round trip keeps only "value" and drops every
 * other key.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class EquipmentAttributeModelJsonAdapter(moshi: Moshi) : JsonAdapter<EquipmentAttributeModel>() {
    /**
     * Capacity 45 is the exact length of the text built: 21 + 23 + 1 characters.
     */
    public override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("EquipmentAttributeModel").append(')')
        }

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "value")

    public override fun fromJson(reader: JsonReader): EquipmentAttributeModel {
        var value_: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws at once rather than counting as an absent
                    // key.
                    value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is only detected after endObject, so the whole object is consumed before
        // the error is thrown.
        return EquipmentAttributeModel(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value__: EquipmentAttributeModel?): Unit {
        if (value__ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        booleanAdapter.toJson(writer, value__.value)
        writer.endObject()
    }
}
