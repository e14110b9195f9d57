/*
 * When the fasting flow is launched, passes the current fasting state, whichever subtype it is, to
 * the core middleware's resolveStep.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ReloadFastingEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.LaunchFastingFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.LaunchFastingFlow, state: GlobalState) {
        store.fastingCoreMiddleware.resolveStep(state.fastingState)
    }
}
