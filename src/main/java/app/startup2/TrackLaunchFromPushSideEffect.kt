/*
 * Handles TrackLaunchFromPush by passing the action's launch model to the middleware's
 * non-suspending trackLaunch; the input state is ignored.
 */
package app.startup2

import app.miberio.dsl.ReduceHandler

internal class TrackLaunchFromPushSideEffect<InputState, S, A>(
    private val middleware: AppLaunchMiddlewareImpl,
) : ReduceHandler<AppLaunchAction.TrackLaunchFromPush, InputState, A> {

    override suspend fun reduce(
        action: AppLaunchAction.TrackLaunchFromPush,
        state: InputState,
    ) {
        middleware.middleware.trackLaunch(action.launchModel)
    }
}
