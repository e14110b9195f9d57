/*
 * Dispatches a user-properties update tagged ACCESSED_HOME each time it runs. ZaltaDexMiddleware
 * registers it under CoachLoadedCondition.
 */
package coach.personal

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.user.UserAnalyticsUpdateReason
import profilesync.UserPropertiesEvent

internal class AccessedHomeHandler<InputState>(
    private val middleware: ZaltaDexMiddleware,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        // This cast throws unless the state is a GlobalState.
        val globalState = state as GlobalState
        middleware.actionDispatcher.dispatch(
            UserPropertiesEvent.UpdateUserProperties(UserAnalyticsUpdateReason.ACCESSED_HOME)
        )
    }
}
