package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SaveFastingEffect<InputState, S, A>(
    private val middleware: FastingFlowStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        action as FastingAction.EndFastingConfirmed
        state as GlobalState
        val fastingState = state.fastingState
        // Any other fasting state makes this a no-op: showActiveFast is not called and nothing
        // is thrown.
        if (fastingState is FastingState.Available) {
            middleware.fastingCoreMiddleware.showActiveFast(fastingState)
        }
    }
}
