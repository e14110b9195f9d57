/*
 * Ignores the action and, for any action, asks gardeLiaMiddleware to refresh from the bracelets
 * state and user properties state.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshDataEffect<InputState, S : Any, A>(
    val host: AppDependencies
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        state as GlobalState
        host.gardeLiaMiddleware.refreshData(
            state.braceletsState,
            state.userState.propertiesState
        )
    }
}
