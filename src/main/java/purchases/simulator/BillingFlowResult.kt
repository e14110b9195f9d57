/*
 * Outcome of a simulated billing flow; success is its only case.
 */
package purchases.simulator

sealed class BillingFlowResult {
    data object Success : BillingFlowResult()
}
