/*
 * Completion listener that resumes a suspended coroutine with a ListenableFuture's outcome:
 * cancellation, its value, or the unwrapped failure cause.
 */
package futures.coroutines

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FutureResumer<T>(
    private val future: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>,
) : Runnable {

    override fun run() {
        // Checked first because reading a cancelled future throws CancellationException instead of
        // returning a value.
        if (future.isCancelled) {
            continuation.cancel(null)
        } else {
            try {
                continuation.resume(Uninterruptibles.getUninterruptibly(future))
            } catch (e: ExecutionException) {
                continuation.resumeWithException(e.cause!!)
            }
        }
    }
}
