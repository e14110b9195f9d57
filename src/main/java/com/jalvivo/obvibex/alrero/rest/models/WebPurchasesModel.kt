package com.jalvivo.obvibex.alrero.rest.models

import moshi.Json
import moshi.JsonClass

/**
 * The list may be empty, but the adapter rejects a missing key.
 */
@JsonClass(generateAdapter = true)
internal data class WebPurchasesModel(
    @Json(name = "transactions_info") val transactionsInfo: List<TransactionInfo>
)
