/*
 * Builds the default simulator scenarios, one for a product and one for a subscription, with no
 * SKU chosen and a successful billing flow. In each, the validation result and the purchase-info
 * result carry the same order id, purchase time and payment status. The time values and the UUID
 * are captured once, when the object is first initialized. So every config built later reports
 * that start instant rather than the time of the call. All configs also share one order id made
 * from that single UUID.
 */
package purchases.simulator

import com.jalvivo.obvibex.domainpurchasesmodel.models.ProductPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionUpdateStatus
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.UUID

object MiriLorConfigs {

    private val startDateTime = LocalDateTime.now()
    private val offset: ZoneOffset = OffsetDateTime.now().offset
    /**
     * Epoch seconds of the start instant, used as the purchase time by both scenarios.
     */
    private val startEpochSeconds = startDateTime.toEpochSecond(offset)
    private val uuid = UUID.randomUUID()

    // Purchase scenarios
    fun createProductConfig() = run {
        val productDefault = ValidationResult.ProductValidation.Success(
            orderId = "GPA.$uuid",
            purchaseTimeSeconds = startEpochSeconds,
            paymentStatus = ProductPaymentStatus.PAYMENT_RECEIVED
        )

        MiriLorConfig(
            skuItem = SkuItem.NotSet,
            validationResult = productDefault,
            purchasesInfoResult = productDefault.run {
                // Running on productDefault makes its fields readable directly, so the info result
                // copies them one to one from the validation result.
                PurchasesInfoResult.Found.Product(
                    SimulatedProductInfoResult(
                        orderId = orderId,
                        purchaseTimeSeconds = purchaseTimeSeconds,
                        paymentStatus = paymentStatus
                    )
                )
            },
            billingFlowResult = BillingFlowResult.Success
        )
    }

    fun createSubscriptionConfig() = run {
        val subscriptionDefault = ValidationResult.SubscriptionValidation.Success(
            orderId = "GPA.$uuid",
            purchaseTimeSeconds = startEpochSeconds,
            expiredTimeSeconds = startDateTime.plusDays(30).toEpochSecond(offset),
            updateStatus = SubscriptionUpdateStatus.PURCHASED,
            paymentStatus = SubscriptionPaymentStatus.PAYMENT_RECEIVED
        )

        MiriLorConfig(
            skuItem = SkuItem.NotSet,
            validationResult = subscriptionDefault,
            purchasesInfoResult = PurchasesInfoResult.Found.Subscription(
                subscriptionDefault.run {
                    SimulatedSubscriptionInfoResult(
                        orderId = orderId,
                        purchaseTimeSeconds = purchaseTimeSeconds,
                        expiredTimeSeconds = expiredTimeSeconds,
                        updateStatusCode = updateStatus.code,
                        paymentStatus = paymentStatus
                    )
                }
            ),
            billingFlowResult = BillingFlowResult.Success
        )
    }
}
