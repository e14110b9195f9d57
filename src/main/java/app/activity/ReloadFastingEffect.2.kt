/*
 * On LaunchFastingFlow, passes the whole current fasting state, whatever its variant, to the flow
 * store held by the injected FastingMiddleware.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ReloadFastingEffect<InputState, S, A>(
    private val middleware: FastingMiddleware,
) : ReduceHandler<InputState, S, A> {

    override suspend fun invoke(
        action: A,
        state: S,
    ) {
        action as FastingAction.LaunchFastingFlow
        state as GlobalState
        middleware.flowStore.launchFastingFlow(state.fastingState)
    }
}
