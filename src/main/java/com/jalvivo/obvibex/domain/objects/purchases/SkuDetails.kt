/*
 * Describes one purchasable item: its id, price as a Double, currency and SKU type.
 */
package com.jalvivo.obvibex.domain.objects.purchases

import java.util.Currency

data class SkuDetails(
    val id: String,
    val priceAmount: Double,
    val currency: Currency,
    val type: SkuType
)
