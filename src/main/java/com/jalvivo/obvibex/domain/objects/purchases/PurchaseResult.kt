/*
 * Carries the same fields as Purchase except the SKU type.
 */
package com.jalvivo.obvibex.domain.objects.purchases

data class PurchaseResult(
    val id: String,
    val time: Long,
    val orderId: String,
    val token: String,
)
