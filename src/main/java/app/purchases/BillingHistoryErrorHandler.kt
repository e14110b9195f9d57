/*
 * Logs billing history validation failures. A BillingHistoryException adds its expected, actual
 * and diff values to the message, and any other error gets a fixed message.
 */
package app.purchases

import com.jalvivo.obvibex.domainpurchases.validator.BillingHistoryException
import logging.Logger2

class BillingHistoryErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (error) {
            is BillingHistoryException -> Logger2.tree.error("Billing history validation failed. Previously: ${error.expected}, currently ${error.actual}. Diff: ${error.diff}", error)
            else -> Logger2.tree.error("Billing history validation failed.", error)
        }
    }
}
