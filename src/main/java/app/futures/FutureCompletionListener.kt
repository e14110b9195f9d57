/*
 * Runnable, registered as a future listener, that passes a finished ListenableFuture's outcome to
 * a suspended coroutine: cancellation cancels the continuation, a value resumes it, and a failure
 * resumes it with the underlying cause.
 */
package app.futures

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class FutureCompletionListener<T>(
  val futureToObserve: ListenableFuture<T>,
  val continuation: CancellableContinuation<T>
) : Runnable {

  override fun run() {
    if (futureToObserve.isCancelled) {
      continuation.cancel()
    } else {
      try {
        continuation.resume(Uninterruptibles.getUninterruptibly(futureToObserve))
      } catch (e: ExecutionException) {
        // The ExecutionException wrapper is dropped, so the coroutine sees the exception the
        // future failed with.
        continuation.resumeWithException(e.cause!!)
      }

    }
  }
}
