/*
 * Bridges a coroutine Deferred to a CallbackToFutureAdapter completer. When the Deferred
 * completes, its cancellation, failure or value is copied into the future.
 */
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

internal class ListenableFutureResolver(private val deferred: Deferred<Any?>) : CallbackToFutureAdapter.Resolver<Any?> {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        deferred.invokeOnCompletion { e ->
            if (e != null) {
                // Cancellation maps to a cancelled future rather than a failed one, and any other
                // throwable becomes the future's exception.
                if (e is CancellationException) completer.setCancelled()
                else completer.setException(e)
            } else completer.set(deferred.getCompleted())
        }

        // The adapter uses this returned string only as the future's debug label.
        return "Deferred.asListenableFuture"
    }
}
