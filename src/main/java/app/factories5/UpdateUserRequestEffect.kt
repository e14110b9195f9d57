/*
 * A reduce handler that reads the user properties slice of GlobalState and forwards any pending
 * update request to the plugin's middleware; it never reads the action.
 */
package app.factories5

import profilesync.LoadState
import profilesync.PendingUpdatesState
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

/**
 * Sends the pending update request of a loaded user, if there is one.
 */
class UpdateUserRequestEffect<InputState, S, A>(
    val middleware: UserPropertiesPlugin,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        // The cast assumes S is GlobalState at runtime, and any other state type throws
        // ClassCastException.
        val currentState: LoadState = (state as GlobalState).userState.userPropertiesState
        // It returns without calling the middleware when the user is not Loaded or the pending
        // slot is not Pending, for example Empty.
        val loadedState: LoadState.Loaded = currentState as? LoadState.Loaded ?: return
        val pendingState: PendingUpdatesState.Pending =
            loadedState.pendingUserPropertiesUpdate as? PendingUpdatesState.Pending ?: return
        middleware.userPropertiesMiddleware.updateUserRequest(pendingState.request)
    }
}
