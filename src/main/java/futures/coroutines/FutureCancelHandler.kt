package futures.coroutines

import com.google.common.util.concurrent.r_2

/**
 * The cause is ignored, so any invocation cancels the future with false.
 */
class FutureCancelHandler(private val future: r_2<*>) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
