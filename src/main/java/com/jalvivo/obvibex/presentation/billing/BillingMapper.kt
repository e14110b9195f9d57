package com.jalvivo.obvibex.presentation.billing

import com.android.billingclient.api.Purchase as BillingPurchase
import com.jalvivo.obvibex.domain.objects.purchases.Purchase
import com.jalvivo.obvibex.domain.objects.purchases.SkuItem
import com.jalvivo.obvibex.domain.objects.purchases.SkuType

/**
 * Maps a purchase the billing flow returns to the app's Purchase: a subscription when its product
 * is one of SkuItem's subscriptions, else an in-app product.
 */
class BillingMapper {

    fun map(purchase: BillingPurchase): Purchase {
        val id = purchase.products.first()
        val type = if (SkuItem.companion.getAll().any { it is SkuItem.Subscription && it.id == id }) SkuType.SUBSCRIPTION else SkuType.INAPP
        return Purchase(type, id, purchase.purchaseTime, purchase.orderId.orEmpty(), purchase.purchaseToken)
    }
}
