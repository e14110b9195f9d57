package futures.coroutines

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.t_2
import com.google.common.util.concurrent.w_2
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * An ExecutionException is unwrapped, so callers get its cause instead.
 */
public suspend fun <R> await(future: ListenableFuture<R>): R {
    // Already completed futures are read without suspending.
    try {
        if (future.isDone) return w_2.a(future)
    } catch (e: ExecutionException) {
        throw e.cause!!
    }
    // Suspends until the listener resumes; cancelling the coroutine also cancels the future.
    return suspendCancellableCoroutine { cont ->
        future.addListener(
            FutureResumer(future, cont),
            t_2.a()
        )
        cont.invokeOnCancellation(FutureCancelHandler(future))
    }
}
