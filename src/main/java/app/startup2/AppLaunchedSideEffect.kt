/*
 * Handles AppLaunched by delegating to the wrapped middleware's suspending onAppLaunch; the action
 * and state carry nothing it uses.
 */
package app.startup2

import app.miberio.dsl.ReduceHandler

internal class AppLaunchedSideEffect<InputState, S, A>(
    private val middleware: AppLaunchMiddlewareImpl,
) : ReduceHandler<AppLaunchAction.AppLaunched, InputState, A> {

    override suspend fun reduce(
        action: AppLaunchAction.AppLaunched,
        state: InputState,
    ) {
        middleware.middleware.onAppLaunch()
    }
}
