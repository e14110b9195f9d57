/*
 * Holds one purchase record: ids, token, time and a numeric type code.
 */
package com.jalvivo.obvibex.data.db.entity.purchases

data class PurchaseEntity(
    val id: String,

    val orderId: String,

    val token: String,

    val time: Long,

    val type: Int
)
