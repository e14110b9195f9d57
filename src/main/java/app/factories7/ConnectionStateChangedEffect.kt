/*
 * Wraps each ConnectionState2 from the repository's connection-state flow in
 * ConnectionAction.ConnectionStateChanged and dispatches it, so both the reducer and the install
 * handler see it.
 */
package app.factories7

import app.bracelets.connection.ConnectionState2
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.EffectHandler

class ConnectionStateChangedEffect(private val feature: FitnessTrackerFeature) :
    EffectHandler<ConnectionState2, GlobalState> {
    override suspend fun handle(action: ConnectionState2, globalState: GlobalState) {
        feature.actionDispatcher.dispatch(ConnectionAction.ConnectionStateChanged(action))
    }
}
