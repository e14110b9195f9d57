/*
 * Extends Throwable, not Exception, so catch blocks for Exception miss it.
 */
package com.jalvivo.obvibex.domain.core.error

data class UnknownErrorException(
    val errorType: ErrorType = ErrorType.UNKNOWN
) : Throwable("Failed to resolve an error")
