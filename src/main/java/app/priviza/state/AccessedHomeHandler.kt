/*
 * On every handled global state, dispatches a user-properties update tagged with the accessed-home
 * reason; the state itself is not read.
 */
package app.priviza.state

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.priviza.PriviZaModuleActions
import com.jalvivo.obvibex.reduxcore.user.UserAnalyticsUpdateReason
import profilesync.UserPropertiesEvent

internal class AccessedHomeHandler(
    private val actions: PriviZaModuleActions,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        actions.dispatcher.dispatch(UserPropertiesEvent.UpdateUserProperties(UserAnalyticsUpdateReason.ACCESSED_HOME))
    }
}
