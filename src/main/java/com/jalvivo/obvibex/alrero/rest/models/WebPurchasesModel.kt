/*
 * Wraps the web transactions list, which Moshi requires to be present and non-null.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WebPurchasesModel(
    @Json(name = "transactions_info") val transactionsInfo: List<TransactionInfo>
)
