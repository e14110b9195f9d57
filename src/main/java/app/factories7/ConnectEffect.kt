/*
 * Effect handler that passes the enabled flag of a SettingsAction.AutoReconnectAction to the
 * middleware's setAutoReconnect; any other action type fails the cast.
 */
package app.factories7

import app.miberio.dsl.ReduceHandler
import settings.SettingsAction

class ConnectEffect<InputState, S, A>(private val handler: FitnessTrackerFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        handler.middleware.setAutoReconnect((action as SettingsAction.AutoReconnectAction).enabled)
    }
}
