/*
 * Outcome of a purchase: its items, a cancellation, or a failure with status code and optional
 * reason.
 */
package app.billing

import com.jalvivo.obvibex.domainpurchasesmodel.models.PurchaseItem

sealed class PurchaseResult {

    data class Success(val items: ArrayList<PurchaseItem>) : PurchaseResult()

    data object Cancelled : PurchaseResult()

    data class Failed(val statusCode: Int, val reason: String?) : PurchaseResult()
}
