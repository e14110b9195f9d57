/*
 * Exposes a Deferred as a Guava ListenableFuture, which the resolver completes once the Deferred
 * finishes.
 */
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Deferred

fun Deferred<Any?>.asListenableFuture(): ListenableFuture<Any?> =
    CallbackToFutureAdapter.getFuture(ListenableFutureResolver(this))
