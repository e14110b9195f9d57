package com.jalvivo.obvibex.domainpurchases.validator

/**
 * Extends Throwable directly, so catch (e: Exception) does not catch it.
 */
class BillingFetchInconsistencyException(
    override val message: String,
    val diff: ArrayList<*>,
) : Throwable(message = message) {
    /** The SKU ids that differ, under the name the billing error handler reads. */
    val differences: ArrayList<*> get() = diff
}
