/*
 * Converts Play Billing objects into the app's billing model: purchases become Purchase2, pricing
 * phases become PricingPhase, and PurchaseType becomes a billing product-type string. The
 * extension functions only forward to the plain functions.
 */
package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obvibex.betterbilling.models.PurchaseType
import java.time.Period
import billing.model.PricingPhase
import billing.model.Purchase2

internal class PurchaseMapper {

    /**
     * Only the first product id is used, and first() throws if the purchase has no products. A
     * null orderId becomes an empty string.
     */
    fun toDomainPurchase(purchase: Purchase) = Purchase2(
        sku = purchase.products.first(),
        purchaseToken = purchase.purchaseToken,
        orderId = purchase.orderId.orEmpty(),
        pending = purchase.purchaseState == Purchase.PurchaseState.PENDING,
        purchaseTimeMillis = purchase.purchaseTime,
        acknowledged = purchase.isAcknowledged,
    )

    private fun toDomainPricingPhase(pricingPhase: ProductDetails.PricingPhase) = PricingPhase(
        price = pricingPhase.formattedPrice,
        priceAmountMicro = pricingPhase.priceAmountMicros,
        currency = pricingPhase.priceCurrencyCode,
        billingPeriod = Period.parse(pricingPhase.billingPeriod),
    )

    /**
     * The extension would compile to the same JVM signature as the private function above, so it
     * needs a separate JVM name. The same applies to billingTypeOf.
     */
    @JvmName("domainPricingPhaseOf")
    fun ProductDetails.PricingPhase.toDomainPricingPhase() = toDomainPricingPhase(this)

    @JvmName("billingTypeOf")
    fun PurchaseType.toBillingType() = toBillingType(this)

    fun toBillingType(purchaseType: PurchaseType): String {
        val value = when (purchaseType) {
            PurchaseType.IAP -> BillingClient.ProductType.INAPP
            PurchaseType.SUBSCRIPTION -> BillingClient.ProductType.SUBS
        }
        return value
    }
}
