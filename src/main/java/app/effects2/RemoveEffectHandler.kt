/*
 * Handles a back click on a bracelet screen by passing the action's payload to the bracelets
 * middleware's onBackClicked. The global state is not read.
 */
package app.effects2

import analytics.bracelet.BraceletScreenEvent
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RemoveEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BraceletScreenEvent.BackClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletScreenEvent.BackClicked, state: GlobalState) {
        dependencies.braceletsMiddleware.onBackClicked(action.payload)
    }
}
