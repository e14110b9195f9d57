/*
 * Hands a failed user update to handleError together with the current onboarding state, whatever
 * status that state is in.
 */
package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.UserAction

internal class ErrorEffect<InputState : Any, S : Any, A : Any> constructor(
    middleware: OnboardingReduxMiddleware
) : ReduceHandler<InputState, S, A> {
    private val middleware: OnboardingReduxMiddleware = middleware
    override suspend fun reduce(action: InputState, state: S) {
        // This cast throws ClassCastException if the handler ever receives an action other than
        // UserUpdateFailed.
        var userUpdateFailed: UserAction.UserUpdateFailed = action as UserAction.UserUpdateFailed
        var globalState: GlobalState = state as GlobalState
        middleware.onboardingMiddleware.handleError(
            globalState.onboardingState,
            userUpdateFailed.error
        )
    }
}
