package com.jalvivo.obvibex.presentation.view.subscription

/**
 * A product's price as a purchase screen shows it: the product's id and its price text. The
 * purchase screens read the id as id, skuId or sku.
 */
data class SubscriptionPrice(
    val id: String,
    val price: String,
) {
    val skuId: String
        get() = id

    val sku: String
        get() = id
}
