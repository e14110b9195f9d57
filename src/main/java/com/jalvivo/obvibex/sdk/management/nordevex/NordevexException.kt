/*
 * Errors thrown by the Nordevex kill-switch manager when its SDK cannot be obtained or a refresh
 * leaves a status unresolved. Each error type carries a default message.
 */
package com.jalvivo.obvibex.sdk.management.nordevex

sealed class NordevexException : Exception() {
    data class NordevexNotInitializedException(
        override val message: String = "NordevexManager is not initialized",
    ) : NordevexException()

    data class NordevexFailedToRefreshException(
        override val message: String = "NordevexManager failed to refresh values",
    ) : NordevexException()
}
