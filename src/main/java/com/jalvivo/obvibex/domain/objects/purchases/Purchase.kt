/*
 * Records one purchase by its SKU type, id, time, order id and token.
 */
package com.jalvivo.obvibex.domain.objects.purchases

data class Purchase(
    val type: SkuType,
    val id: String,
    val time: Long,
    val orderId: String,
    val token: String,
)
