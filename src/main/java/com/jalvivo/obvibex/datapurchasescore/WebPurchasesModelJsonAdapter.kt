/*
 * Converts a WebPurchasesModel to and from a JSON object whose one recognized key is
 * "transactions_info", and hands the list itself to a Moshi adapter for List<TransactionInfo>.
 * Reading scans every name in the object, keeps the list from the matched key and skips the rest.
 * Writing emits just that key. A missing key or a JSON null value makes reading throw instead of
 * building a model.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WebPurchasesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebPurchasesModel>() {
    /**
     * Index 0 of these options is the 0 branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transactions_info")
    private val transactionsInfoAdapter: JsonAdapter<List<TransactionInfo>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TransactionInfo::class.java),
            emptySet(), "transactionsInfo")

    override fun fromJson(reader: JsonReader): WebPurchasesModel {
        var transactionsInfo: List<TransactionInfo>? = null
        reader.beginObject ()
        while (reader.hasNext ()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later list replaces the earlier one.
                    transactionsInfo = transactionsInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "transactionsInfo", "transactions_info", reader)
                }
                -1 -> {
                    // Both the unknown name and its value are consumed, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject ()
        return WebPurchasesModel(
            transactionsInfo ?: throw Util.missingProperty(
                "transactionsInfo", "transactions_info", reader))
    }

    override fun toJson(writer: JsonWriter, value_: WebPurchasesModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions_info")
        transactionsInfoAdapter.toJson(writer, value_.transactionsInfo)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(WebPurchasesModel)") }
}
