package app.billing2

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.obvibex.betterbilling.models.PurchaseType
import java.time.Period
import billing.model.PricingPhase
import billing.model.Purchase2

class PurchaseMapper {

    /**
     * first() throws NoSuchElementException if the purchase lists no SKUs. A null orderId becomes
     * an empty string.
     */
    fun toDomainPurchase(purchase: Purchase) = Purchase2(
        productId = purchase.skus.first(),
        purchaseToken = purchase.purchaseToken,
        orderId = purchase.orderId.orEmpty(),
        isPending = purchase.purchaseState == Purchase.PurchaseState.PENDING,
        purchaseTime = purchase.purchaseTime,
        isAcknowledged = purchase.isAcknowledged,
    )

    private fun toDomainPricingPhase(pricingPhase: ProductDetails.PricingPhase) = PricingPhase(
        formattedPrice = pricingPhase.formattedPrice,
        priceAmountMicros = pricingPhase.priceAmountMicros,
        priceCurrencyCode = pricingPhase.priceCurrencyCode,
        billingPeriod = Period.parse(pricingPhase.billingPeriod),
    )

    fun toBillingType(purchaseType: PurchaseType): String {
        val value = when (purchaseType) {
            PurchaseType.IAP -> BillingClient.ProductType.INAPP
            PurchaseType.SUBSCRIPTION -> BillingClient.ProductType.SUBS
        }
        return value
    }
}
