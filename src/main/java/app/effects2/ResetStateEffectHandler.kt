/*
 * Handles OpenBraceletWelcomeScreen by calling openWelcomeScreen on the bracelets middleware with
 * no arguments. Neither the action's contents nor the global state affect the call.
 */
package app.effects2

import analytics.bracelet.BraceletsScreenAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetStateEffectHandler<InputState, State : Any, Action>(
    private val dependencies: BraceletSideEffects,
) : ReduceHandler<BraceletsScreenAction.OpenBraceletWelcomeScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenBraceletWelcomeScreen, state: GlobalState) {
        dependencies.braceletsMiddleware.openWelcomeScreen()
    }
}
