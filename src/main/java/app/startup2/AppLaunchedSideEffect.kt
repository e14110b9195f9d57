package app.startup2

import app.miberio.dsl.ReduceHandlerWithState

internal class AppLaunchedSideEffect<InputState, S, A>(
    private val middleware: AppLaunchMiddlewareImpl,
) : ReduceHandlerWithState<InputState, S, AppLaunchAction.AppLaunched> {

    override suspend fun reduce(
        action: AppLaunchAction.AppLaunched,
        state: InputState,
    ) {
        // Registered with CANCEL_PREVIOUS, so a repeated AppLaunched cancels an unfinished earlier
        // call.
        middleware.middleware.onAppLaunch()
    }
}
