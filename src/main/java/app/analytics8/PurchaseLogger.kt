/*
 * Keeps an in-memory, process-wide queue of purchases reported through logPurchase, oldest first.
 * Nothing here removes entries, so the queue grows with each purchase.
 */
package app.analytics8

object PurchaseLogger {
    val loggedPurchases = ArrayDeque<LoggedPurchase>()

    fun logPurchase(
        productId: String,
        purchaseValueToSum: Double,
        startTrialValueToSum: Double,
        countryCode: String,
        currencyCode: String
    ) {
        // Amounts are stored via Double.toString, so 4.0 becomes "4.0", and sentMillis is the
        // wall-clock time of this call.
        val loggedPurchase = LoggedPurchase(
            productId = productId,
            purchaseValueToSum = purchaseValueToSum.toString(),
            startTrialValueToSum = startTrialValueToSum.toString(),
            countryCode = countryCode,
            currencyCode = currencyCode,
            sentMillis = System.currentTimeMillis(),
        )
        loggedPurchases.addLast(loggedPurchase)
    }
}
