/*
 * Installs handlers on a side-effects scope that turn worker actions into calls on
 * DebugWorkerMiddleware. SetWorkerData is handled inline, and RemoveWorkerData by a
 * RemoveWorkerEffect. Both are registered with CANCEL_PREVIOUS, and the same scope is returned.
 */
package app.worker

import app.debugpanel.DebugWorkerMiddleware
import app.chat.factory.GlobalState
import redux.ReduxAction
import redux.Middleware
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

class WorkerSideEffects(
    val workerMiddleware: DebugWorkerMiddleware
) : Middleware {

    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        sideEffectsScope.onAction<SetWorkerData>(ExecutionPolicy.CANCEL_PREVIOUS) { action, _ ->
            workerMiddleware.setWorkerData(action.type, action.intervalMinutes, action.delayMinutes)
        }
        // RemoveWorkerEffect reaches the middleware through this instance.
        sideEffectsScope.onAction<RemoveWorkerData>(ExecutionPolicy.CANCEL_PREVIOUS, RemoveWorkerEffect(this))
        return sideEffectsScope
    }
}
