/*
 * The outcome of a purchase call: the purchases on success, an ApiError on failure, or the Idle
 * object.
 */
package billing.model

internal sealed class PurchaseResult {
  data class Success(val purchases: List<Purchase2>) : PurchaseResult()
  data class Failed(val error: ApiError) : PurchaseResult()
  object Idle : PurchaseResult()
}
