/*
 * Cancels the wrapped future, without interrupting its running task, when the awaiting coroutine
 * is cancelled.
 */
package futures.coroutines

import com.google.common.util.concurrent.ListenableFuture

class FutureCancelHandler(private val future: ListenableFuture<*>) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
