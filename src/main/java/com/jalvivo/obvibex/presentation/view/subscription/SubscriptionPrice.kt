package com.jalvivo.obvibex.presentation.view.subscription

/**
 * A product's price as a purchase screen shows it: the product's id and its price text.
 */
data class SubscriptionPrice(
    val id: String,
    val price: String,
)
