/*
 * Throwable with expected and actual counts, a diff string and a fixed message.
 */
package com.jalvivo.obvibex.domainpurchases.validator

class BillingHistoryException(
    val expected: Int,
    val actual: Int,
    val diff: String,
) : Throwable("History check failed.")
