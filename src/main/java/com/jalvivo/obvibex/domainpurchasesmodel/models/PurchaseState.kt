/*
 * Models a purchase outcome as a closed hierarchy: no purchases, expired with optional items, or
 * one of four active Purchase kinds.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

sealed class PurchaseState {
    data object NoPurchases : PurchaseState()

    data class Expired(
        val purchases: List<PurchaseItem> = emptyList(),
    ) : PurchaseState()

    /**
     * Every active kind must expose its purchase items, so callers can read them without matching
     * on the subclass.
     */
    sealed class Purchase : PurchaseState() {
        abstract val purchases: List<PurchaseItem>

        data class FullSubscription(
            override val purchases: List<PurchaseItem>,
        ) : Purchase()

        /**
         * This is the only kind that also carries an upsell type and a plan type.
         */
        data class LimitedSubscription(
            override val purchases: List<PurchaseItem>,
            val upsellType: SkuItem.UpsellType,
            val planType: SubscriptionPlanType,
        ) : Purchase()

        data class Product(
            override val purchases: List<PurchaseItem>,
        ) : Purchase()

        data class Subscription(
            override val purchases: List<PurchaseItem>,
        ) : Purchase()
    }
}
