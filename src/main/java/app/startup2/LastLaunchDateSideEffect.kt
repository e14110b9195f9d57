/*
 * A state handler that calls the middleware's resetLaunchState each time it runs, ignoring the
 * state passed in.
 */
package app.startup2

import app.miberio.dsl.StateHandler

internal class LastLaunchDateSideEffect<InputState>(
    private val middleware: AppLaunchMiddlewareImpl,
) : StateHandler<InputState> {

    override suspend fun handle(
        state: InputState,
    ) {
        middleware.middleware.resetLaunchState()
    }
}
