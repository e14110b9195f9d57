/*
 * Wraps a billing client's error code and debug message, and embeds both in the exception message.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models.exceptions

public data class BillingFailedException(
    public val errorCode: Int,
    public val debugMessage: String,
) : Exception("Purchase failed on billing client with error code: $errorCode, message: $debugMessage")
