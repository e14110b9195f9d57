/*
 * Wraps billing purchase details as either a one-off product or a subscription. Each subclass
 * overrides details to return its own constructor value.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

import app.billing.PurchaseDetails

sealed class PurchaseItem(open val details: PurchaseDetails) {

    data class Product(val purchaseDetails: PurchaseDetails) : PurchaseItem(purchaseDetails) {
        override val details: PurchaseDetails
            get() = purchaseDetails
    }

    data class Subscription(val purchaseDetails: PurchaseDetails) : PurchaseItem(purchaseDetails) {
        override val details: PurchaseDetails
            get() = purchaseDetails
    }
}
