/*
 * Models a user's purchase status as a closed hierarchy: expired, no purchases, or one of four
 * active purchase kinds, each carrying a ProductPurchase list. Only the limited subscription also
 * carries an upsell type and a plan type.
 */
package com.jalvivo.obvibex.domainpurchases.entries

import purchases.ProductPurchase

sealed class PurchaseState {

    /**
     * The list defaults to empty, so Expired can be built without any purchase records.
     */
    data class Expired(val purchases: List<ProductPurchase> = emptyList()) : PurchaseState()

    object NoPurchases : PurchaseState()

    sealed class Purchase : PurchaseState() {
        data class Product(val purchases: List<ProductPurchase>) : Purchase()
        data class Subscription(val purchases: List<ProductPurchase>) : Purchase()
        data class FullSubscription(val purchases: List<ProductPurchase>) : Purchase()
        data class LimitedSubscription(
            val purchases: List<ProductPurchase>,
            val upsellType: Upsell.UpsellType,
            val planType: PlanType
        ) : Purchase()
    }
}
