/*
 * Wraps the list of TransactionInfo entries read from the transactions_info key.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WebPurchasesModel(
    @Json(name = "transactions_info") val transactionsInfo: List<TransactionInfo>
)
