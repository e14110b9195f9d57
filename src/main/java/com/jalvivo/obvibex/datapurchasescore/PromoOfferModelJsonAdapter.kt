/*
 * Converts JSON objects holding "type" and "product" keys to PromoOfferModel and back, passing
 * each value to the adapter that the given Moshi instance supplies for that property's type.
 * fromJson reads the keys in any order into two nullable locals and skips unknown keys. It builds
 * the model only after the object closes, so a key that is absent or explicitly null makes the
 * read throw. toJson always writes both keys, with type first.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.alrero.rest.models.PromoOfferTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PromoOfferModelJsonAdapter(moshi: Moshi) : JsonAdapter<PromoOfferModel>() {
    /**
     * The index order matters: selectName returns 0 for "type" and 1 for "product", and the when
     * branches below depend on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "product")

    private val typeAdapter: JsonAdapter<PromoOfferTypeModel> =
        moshi.adapter(PromoOfferTypeModel::class.java, emptySet(), "type")

    private val productAdapter: JsonAdapter<PromoOfferProductModel> =
        moshi.adapter(PromoOfferProductModel::class.java, emptySet(), "product")

    override fun fromJson(reader: JsonReader): PromoOfferModel {
        var type: PromoOfferTypeModel? = null
        var product: PromoOfferProductModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> product = productAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "product",
                    "product",
                    reader
                )
                -1 -> {
                    // An unmatched key leaves its name unread, so both the name and its whole
                    // value are skipped. For example, {"type":..,"extra":[1],"product":..} reads
                    // as if "extra" were not there.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys are checked only here, after the loop, so a key given twice keeps the last
        // value read.
        return PromoOfferModel(
            type = type ?: throw missingProperty("type", "type", reader),
            product = product ?: throw missingProperty("product", "product", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoOfferModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(PromoOfferModel)") }
}
