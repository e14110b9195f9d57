/*
 * Answers SkipOnboarding by passing the action's current step to the core middleware's loadStep,
 * without reading the store state.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FastingStepHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.SkipOnboarding, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.SkipOnboarding, state: GlobalState) {
        store.fastingCoreMiddleware.loadStep(action.currentStep)
    }
}
