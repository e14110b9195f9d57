/*
 * Dispatches each handled connectivity boolean as a ConnectionStateChanged action through the
 * feature's dispatcher; the global state argument is ignored.
 */
package connectivity

import app.chat.factory.GlobalState
import app.miberio.dsl.EffectHandler

internal class ConnectionStateForwarder(val feature: ConnectionFeature) : EffectHandler<Boolean, GlobalState> {
    override suspend fun handle(data: Boolean, state: GlobalState) {
        feature.actionDispatcher.dispatch(ConnectionAction.ConnectionStateChanged(data))
    }
}
