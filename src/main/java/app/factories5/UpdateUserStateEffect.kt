package app.factories5

import profilesync.UserAction
import app.miberio.dsl.ReduceHandler

class UpdateUserStateEffect<InputState, S, A>(
    val middleware: UserPropertiesMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: S,
        state: InputState,
    ) {
        // Valid only for UserAvailable actions; any other action throws ClassCastException.
        middleware.repository.updateUserState((action as UserAction.UserAvailable).user)
    }
}
