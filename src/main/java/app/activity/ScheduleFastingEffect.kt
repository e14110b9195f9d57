/*
 * On an end-phase request, persists the active fast through the core middleware, using the current
 * fasting state only when it is Available.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ScheduleFastingEffect<InputState, S, A>(
    private val middleware: FastingFlowStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as FastingAction.EndPhaseRequested
        state as GlobalState
        val fastingState = state.fastingState
        // Other fasting states make this a no-op.
        if (fastingState is FastingState.Available) {
            middleware.fastingCoreMiddleware.persistActiveFast(fastingState)
        }
    }
}
