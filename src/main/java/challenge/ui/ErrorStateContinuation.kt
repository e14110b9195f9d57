/*
 * Passes the given error type straight to the onError callback.
 */
package challenge.ui

import com.jalvivo.obvibex.domain.core.error.ErrorType

internal fun ErrorStateContinuation(
    onError: (errorType: ErrorType) -> Unit,
    errorType: ErrorType,
) {
    onError(errorType)
}
