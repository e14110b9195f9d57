/*
 * Converts WebPurchasesModel to and from a JSON object whose single required key,
 * transactions_info, holds an array of transaction objects. The list adapter is fetched once from
 * Moshi for List<TransactionInfo> and hands each element to whatever adapter Moshi supplies for
 * TransactionInfo.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WebPurchasesModelJsonAdapter(moshi: Moshi) : JsonAdapter<WebPurchasesModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transactions_info")

  private val transactionsInfoAdapter: JsonAdapter<List<TransactionInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransactionInfo::class.java),
      emptySet(), "transactionsInfo")

  override fun fromJson(reader: JsonReader): WebPurchasesModel {
    var transactionsInfo: List<TransactionInfo>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once through unexpectedNull; an empty array is accepted
        // and gives an empty list.
        0 -> transactionsInfo = transactionsInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionsInfo", "transactions_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty throws instead of building a model.
    return WebPurchasesModel(
        transactionsInfo = transactionsInfo ?: throw Util.missingProperty("transactionsInfo",
            "transactions_info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WebPurchasesModel?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("transactions_info")
    transactionsInfoAdapter.toJson(writer, value.transactionsInfo)
    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 for the prefix, 17 for WebPurchasesModel and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("WebPurchasesModel")
      append(')') }
}
