/*
 * Reduce step that turns each UserUpdated action into an UpdateUserProperties side effect with the
 * reason USER_PROPERTIES_UPDATED. That is the event type ExecuteUpdatesHandler expects.
 */
package profilesync

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.user.UserAnalyticsUpdateReason

internal class UserPropertiesSyncHandler<InputState, S, A>(
    private val handler: DatePickerProps,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: Any?, state: Any) {
        action as UserAction.UserUpdated
        state as GlobalState
        handler.sideEffects.handle(
            UserPropertiesEvent.UpdateUserProperties(UserAnalyticsUpdateReason.USER_PROPERTIES_UPDATED)
        )
    }
}
