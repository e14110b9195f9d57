/*
 * Subscription purchase details from a simulated lookup; times are in epoch seconds, and the
 * update status code may be null.
 */
package purchases.simulator

import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus

data class SimulatedSubscriptionInfoResult(
    val orderId: String,
    val purchaseTimeSeconds: Long,
    val expiredTimeSeconds: Long,
    val updateStatusCode: Int?,
    val paymentStatus: SubscriptionPaymentStatus,
)
