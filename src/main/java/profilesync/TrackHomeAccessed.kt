/*
 * On every handle call, sends an UpdateUserProperties event with reason ACCESSED_HOME to the user
 * properties dependency. The given state is never read.
 */
package profilesync

import app.miberio.dsl.StateHandler
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.user.UserAnalyticsUpdateReason

class TrackHomeAccessed<in InputState>(private val deps: UserAnalyticsSideEffects) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        deps.userProperties.send(
            UserPropertiesEvent.UpdateUserProperties(UserAnalyticsUpdateReason.ACCESSED_HOME)
        )
    }
}
