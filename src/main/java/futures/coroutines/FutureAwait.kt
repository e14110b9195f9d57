/*
 * Suspends a coroutine until a Guava ListenableFuture completes, then returns its value or
 * rethrows its failure. A pending future gets a FutureResumer listener that runs on the completing
 * thread. Cancelling the coroutine cancels the future through FutureCancelHandler.
 */
package futures.coroutines

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.common.util.concurrent.Uninterruptibles
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

public suspend fun <R> await(future: ListenableFuture<R>): R {
    // Already completed futures are read without suspending.
    try {
        if (future.isDone) return Uninterruptibles.getUninterruptibly(future)
    } catch (e: ExecutionException) {
        // Unwraps the ExecutionException so callers see the original failure.
        throw e.cause!!
    }
    return suspendCancellableCoroutine { cont ->
        future.addListener(
            FutureResumer(future, cont),
            MoreExecutors.directExecutor()
        )
        cont.invokeOnCancellation(FutureCancelHandler(future))
    }
}
