package app.startup2

import app.miberio.dsl.OnEnterSideEffectHandler

internal class LastLaunchDateSideEffect<InputState>(
    private val middleware: AppLaunchMiddlewareImpl,
) : OnEnterSideEffectHandler<InputState> {

    override suspend fun handle(
        state: InputState,
    ) {
        // Runs on entering the state, not on each action.
        middleware.middleware.resetLaunchState()
    }
}
