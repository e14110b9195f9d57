/*
 * Reacts to UserAction.UserUpdated by dispatching ProfileSyncEvent.ClearPendingUpdates through the
 * plugin's ActionDispatcher, so a confirmed update is followed by a store action. The plugin
 * registers it under CANCEL_PREVIOUS.
 */
package app.factories5

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import profilesync.ProfileSyncEvent
import profilesync.UserAction

class DispatchUserPropertiesEffect(
    val middleware: UserPropertiesPlugin,
) : ReduceHandler<UserAction.UserUpdated, GlobalState, ReduxAction> {

    override suspend fun reduce(action: UserAction.UserUpdated, state: GlobalState) {
        with(middleware) {
            with(middleware.actionDispatcher) {
                dispatch(ProfileSyncEvent.ClearPendingUpdates)
            }
        }
    }

}
