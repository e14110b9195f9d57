/*
 * Casts the action to UserAction.UserAvailable and hands its user to the middleware; any other
 * action throws ClassCastException.
 */
package app.factories5

import profilesync.UserAction
import app.miberio.dsl.ReduceHandler

class UpdateUserStateEffect<InputState, S, A>(
    val middleware: UserPropertiesPlugin,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        state: S,
    ) {
        middleware.userPropertiesMiddleware.updateUserState((action as UserAction.UserAvailable).user)
    }
}
