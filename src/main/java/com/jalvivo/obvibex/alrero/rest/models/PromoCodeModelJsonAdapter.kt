/*
 * Converts PromoCodeModel to and from a JSON object with the keys code, type, status and offer.
 * Each value goes through its own Moshi adapter, and those adapters are looked up once when this
 * adapter is built. Reading matches keys by their index in options, keeps the last value seen for
 * each key, and builds the model only after the object closes. Writing emits all four keys in a
 * fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PromoCodeModelJsonAdapter(moshi: Moshi) : JsonAdapter<PromoCodeModel>() {

    /**
     * The position of each name here is the case number used in the when of fromJson, so
     * reordering these names without changing the cases would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "type",
        "status",
        "offer"
    )

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    private val typeAdapter: JsonAdapter<PromoCodeTypeModel> = moshi.adapter(
        PromoCodeTypeModel::class.java,
        emptySet(),
        "type"
    )

    private val statusAdapter: JsonAdapter<PromoCodeStatusModel> = moshi.adapter(
        PromoCodeStatusModel::class.java,
        emptySet(),
        "status"
    )

    private val offerAdapter: JsonAdapter<PromoOfferModel> = moshi.adapter(
        PromoOfferModel::class.java,
        emptySet(),
        "offer"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(PromoCodeModel)"
    }

    override fun fromJson(reader: JsonReader): PromoCodeModel {
        reader.beginObject()
        var code: String? = null
        var type: PromoCodeTypeModel? = null
        var status: PromoCodeStatusModel? = null
        var offer: PromoOfferModel? =  null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values, so extra fields
            // in the input do not fail the read; a key that appears twice overwrites its earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    code = codeAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                1 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    status = statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                // Unlike the other three keys, offer gets no null check here and no
                // missingProperty check after the loop, so an input without an offer key still
                // builds a model with offer left null.
                3 -> offer = offerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required fields fail in one of two ways: an explicit JSON null already threw
        // unexpectedNull inside the loop, while a key that never appeared throws missingProperty
        // here, e.g. an object with code and type but no status fails at this step.
        return PromoCodeModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            offer = offer
        )
    }

    /**
     * The offer key is always written, even when the model's offer is null, so the output always
     * carries all four keys.
     */
    override fun toJson(writer: JsonWriter, value_: PromoCodeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("offer")
        offerAdapter.toJson(writer, value_.offer)
        writer.endObject()
    }
}
