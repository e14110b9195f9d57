/*
 * Converts PromoCodeModel to and from JSON: known keys go into nullable locals, unknown keys are
 * skipped, and the model is built once the object closes. Unlike the three required fields, offer
 * is optional, so neither a JSON null nor a missing offer key raises an error; both yield a null
 * offer.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.alrero.rest.models.PromoCodeTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PromoCodeModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCodeModel>() {

    /**
     * Order must match the indexes used by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "type",
        "status",
        "offer",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code",
    )

    private val typeAdapter: JsonAdapter<PromoCodeTypeModel> = moshi.adapter(
        PromoCodeTypeModel::class.java,
        emptySet(),
        "type",
    )

    private val statusAdapter: JsonAdapter<PromoCodeStatusModel> = moshi.adapter(
        PromoCodeStatusModel::class.java,
        emptySet(),
        "status",
    )

    /**
     * Declared with a nullable type because offer may be null both when reading and when writing.
     */
    private val offerAdapter: JsonAdapter<PromoOfferModel?> = moshi.adapter(
        PromoOfferModel::class.java,
        emptySet(),
        "offer",
    )

    override fun fromJson(reader: JsonReader): PromoCodeModel {
        var code: String? = null
        var type: PromoCodeTypeModel? = null
        var status: PromoCodeStatusModel? = null
        var offer: PromoOfferModel? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> code = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("code", "code", reader)
            1 -> type = typeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("type", "type", reader)
            2 -> status = statusAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("status", "status", reader)
            // No null check: an explicit null is stored as is, and a repeated key keeps its last
            // value.
            3 -> offer = offerAdapter.fromJson(reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // offer needs no fallback because null is already a valid value for it.
        return PromoCodeModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            offer = offer
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoCodeModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        // The offer key is passed to the writer even when value.offer is null.
        writer.name("offer")
        offerAdapter.toJson(writer, value.offer)
        writer.endObject()
    }

    /**
     * Capacity 36 is exactly the label's length.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(PromoCodeModel)") }
}
