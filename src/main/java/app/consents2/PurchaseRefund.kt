package app.consents2

import app.billing.PurchaseDetails

/**
 * A refunded purchase is one the store no longer holds active; the purchase carries no other
 * refund mark (read by PersonalDataMiddlewareImpl's subscription check).
 */
internal val PurchaseDetails.isRefunded: Boolean
    get() = !isActive
