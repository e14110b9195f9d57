/*
 * Logs billing fetch validation failures. An inconsistency exception is logged with its count of
 * differences and the differences formatted by formatDiff. Any other throwable gets a generic
 * message, and the throwable is attached in both cases.
 */
package app.purchases

import com.jalvivo.obvibex.domainpurchases.validator.BillingFetchInconsistencyException
import app.util.logger.Logger2
import app.validation.formatDiff

class BillingFetchErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (error) {
            is BillingFetchInconsistencyException -> Logger2.tree.error(
                "Billing fetch validation failed. Diff size: ${error.differences.size}. Diff: ${formatDiff(error.differences)}",
                error
            )
            else -> Logger2.tree.error("Billing fetch validation error", error)
        }
    }
}
