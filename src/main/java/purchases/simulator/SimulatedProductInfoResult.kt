/*
 * Purchase details for a one-time product as reported by a simulated info lookup, with the time in
 * epoch seconds.
 */
package purchases.simulator

import com.jalvivo.obvibex.domainpurchasesmodel.models.ProductPaymentStatus

data class SimulatedProductInfoResult(
    val orderId: String,
    val purchaseTimeSeconds: Long,
    val paymentStatus: ProductPaymentStatus,
)
