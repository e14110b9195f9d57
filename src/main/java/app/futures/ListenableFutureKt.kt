/*
 * Suspends until a ListenableFuture finishes, then returns its value or throws the cause of its
 * failure. A future that is already done is read at once. Otherwise a listener resumes the
 * coroutine, and cancelling the coroutine cancels the future without interrupting it.
 */
package app.futures

import androidx.concurrent.futures.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> await(future: ListenableFuture<T>): T {
  try {
    if (future.isDone) return Uninterruptibles.getUninterruptibly(future)
  } catch (e: ExecutionException) {
    throw e.cause!!
  }

  return suspendCancellableCoroutine<T> { continuation ->
    future.addListener(FutureCompletionListener(future, continuation), DirectExecutor.INSTANCE)
    continuation.invokeOnCancellation { future.cancel(false) }
  }
}
