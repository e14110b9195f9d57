/*
 * Adapts one target object into either an async function or an action handler: apply runs a
 * wrapped Function, and reduce clears BPM data for the action's day.
 */
package app.effects2

import analytics.bracelet.ClearBpmsDataForDay
import redux.ReduxAction
import androidx.arch.core.util.Function
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.google.common.util.concurrent.ListenableFuture

class CacheLoadStep(
    // Either a Function wrapped by apply, or the health data effects used by reduce.
    val target: Any
) : ReduceHandler<ClearBpmsDataForDay, GlobalState, ReduxAction>, AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> {
        // Runs synchronously; the result comes back in an already completed future, and exceptions
        // are thrown here, not through it.
        return Futures.immediateFuture((target as Function<Any?, Any?>).apply(input))
    }

    override suspend fun reduce(action: ClearBpmsDataForDay, state: GlobalState) {
        (target as HealthDataEffects).healthDataMiddleware.clearBpmsDataForDay(action.day)
    }
}
