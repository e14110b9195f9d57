/*
 * Bridges a failure callback into a suspended coroutine. It logs the error, then throws that same
 * exception at the coroutine's suspension point.
 */
package app.init.providers

import app.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import listeners.FailureListener

internal class FetchFailureListener(
    private val continuation: Continuation<Boolean>,
) :
    FailureListener {

    override fun onFailure(error: Exception) {
        Logger.error(error, "Remote Configs fetch and activation failed!")
        continuation.resumeWithException(error)
    }
}
