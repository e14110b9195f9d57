/*
 * Models what a simulated purchase-info lookup returns: nothing, an error with an optional cause
 * and a status code defaulting to 0, or a found product or subscription carrying its info and a
 * status code defaulting to 200.
 */
package purchases.simulator

sealed class PurchasesInfoResult {
    /**
     * A plain class rather than an object, so separate Empty instances are not equal to each
     * other.
     */
    class Empty : PurchasesInfoResult()
    data class Error(val error: Throwable? = null, val statusCode: Int = 0) : PurchasesInfoResult() {
        /** The simulator store reads the status code as code. */
        val code: Int get() = statusCode
    }
    sealed class Found : PurchasesInfoResult() {

        data class Product(
            val result: SimulatedProductInfoResult,
            val statusCode: Int = 200,
        ) : Found()

        data class Subscription(
            val result: SimulatedSubscriptionInfoResult,
            val statusCode: Int = 200,
        ) : Found()
    }
}
