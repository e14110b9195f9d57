/*
 * On the start date-time picker action, reports the current fast as ended to the core middleware,
 * but only when fasting data is Available.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteFastingEffect<InputState, S, A>(
    private val middleware: FastingFlowStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as FastingAction.OpenStartDateTimePicker
        state as GlobalState
        val fastingState = state.fastingState
        // Any other fasting state skips the call without error.
        if (fastingState is FastingState.Available) {
            middleware.fastingCoreMiddleware.onFastEnded(fastingState)
        }
    }
}
