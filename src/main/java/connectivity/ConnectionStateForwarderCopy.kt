/*
 * Behaves like ConnectionStateForwarder, dispatching each handled boolean as
 * ConnectionStateChanged and ignoring state; ConnectionFeature uses it for the non-Initial case.
 */
package connectivity

import app.chat.factory.GlobalState
import app.miberio.dsl.EffectHandler

internal class ConnectionStateForwarderCopy(val feature: ConnectionFeature) : EffectHandler<Boolean, GlobalState> {
    override suspend fun handle(data: Boolean, state: GlobalState) {
        feature.actionDispatcher.dispatch(ConnectionAction.ConnectionStateChanged(data))
    }
}
