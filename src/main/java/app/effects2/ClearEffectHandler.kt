/*
 * Handles a display-timeout click by calling onDisplayTimeoutClicked on the user-interactions
 * middleware with no arguments. Neither the action nor the global state is read.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.DisplayTimeoutClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.DisplayTimeoutClicked, state: GlobalState) {
        dependencies.braceletsUserInteractionsMiddleware.onDisplayTimeoutClicked()
    }
}
