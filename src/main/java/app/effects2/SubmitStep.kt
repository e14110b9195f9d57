/*
 * When battery optimization is skipped, calls setRefreshing on the owner's user-interactions
 * middleware. The argument is whether band sensitive data consent is granted in the consents
 * state, and the action contributes nothing.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import consents2.isBandSensitiveDataGranted

internal class SubmitStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BraceletScreenEvent.SkipBatteryOptimization, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.SkipBatteryOptimization, state: GlobalState) {
        owner.braceletsUserInteractionsMiddleware.setRefreshing(state.consentsState.isBandSensitiveDataGranted)
    }
}
