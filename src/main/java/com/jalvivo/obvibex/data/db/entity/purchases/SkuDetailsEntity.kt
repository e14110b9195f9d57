/*
 * Stores one item's price in micros with its currency, app version and a numeric type, whose codes
 * are defined below.
 */
package com.jalvivo.obvibex.data.db.entity.purchases

data class SkuDetailsEntity(
    val id: String,

    val amountMicros: Long,

    val currencyCode: String,

    val type: Int,

    val appVersion: String
) {
    companion object {
        const val TYPE_SUBSCRIPTION = 1
        const val TYPE_PRODUCT = 2
    }
}
