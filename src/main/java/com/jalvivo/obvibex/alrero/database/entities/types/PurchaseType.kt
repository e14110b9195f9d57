/*
 * Numbers purchase kinds: subscriptions carry index 1, one-time products 2.
 */
package com.jalvivo.obvibex.alrero.database.entities.types

enum class PurchaseType(val typeIndex: Int) {
    SUBSCRIPTION(1),
    PRODUCT(2)
}
