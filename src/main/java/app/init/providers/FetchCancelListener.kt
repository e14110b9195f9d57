/*
 * Bridges a cancel callback into a suspended coroutine. On cancellation it logs, then fails the
 * waiting continuation with a new CancellationException.
 */
package app.init.providers

import app.logging.Logger
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import listeners.CancelListener

internal class FetchCancelListener(
    private val continuation: Continuation<Boolean>,
) :
    CancelListener {

    override fun onCanceled() {
        Logger.info("Remote Configs fetch and activation was canceled!")
        continuation.resumeWithException(CancellationException())
    }
}
