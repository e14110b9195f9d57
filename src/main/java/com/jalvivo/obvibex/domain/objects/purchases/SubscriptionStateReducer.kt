package com.jalvivo.obvibex.domain.objects.purchases

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem
import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseState

/**
 * GlobalState.subscriptionState from the purchases the app loaded and mapped (the billing slice's PurchaseState), case by
 * case: a bought product is Subscribed.Product, any subscription Subscribed.Subscription, each with the first purchase
 * that has not expired; Expired stays Expired; no purchases, none loaded or none unexpired give NotSubscribed.
 */
object SubscriptionStateReducer {

    operator fun invoke(purchaseState: PurchaseState?): SubscriptionState = when (purchaseState) {
        is PurchaseState.Expired -> SubscriptionState.Expired
        is PurchaseState.Purchase -> purchaseState.purchases.firstOrNull { !it.details.isExpired() }?.let { item ->
            val purchase = with(item.details) {
                Purchase(
                    if (item is PurchaseItem.Product) SkuType.INAPP else SkuType.SUBSCRIPTION,
                    productId,
                    purchaseDateMillis,
                    orderId,
                    purchaseToken,
                )
            }
            if (purchaseState is PurchaseState.Purchase.Product) {
                SubscriptionState.Subscribed.Product(purchase)
            } else {
                SubscriptionState.Subscribed.Subscription(purchase)
            }
        } ?: SubscriptionState.NotSubscribed
        else -> SubscriptionState.NotSubscribed
    }
}
