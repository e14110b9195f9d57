/*
 * After a successful user update, hands updateConsentsAndPhase the onboarding phase and container
 * together with the scale, user, auth and bracelet state taken from GlobalState.
 */
package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.UserAction

internal class PhaseSyncEffect<InputState : Any, S : Any, A : Any> constructor(
    middleware: OnboardingReduxMiddleware
) : ReduceHandler<InputState, S, A> {
    private val middleware: OnboardingReduxMiddleware = middleware
    override suspend fun reduce(action: InputState, state: S) {
        var userUpdated: UserAction.UserUpdated = action as UserAction.UserUpdated
        var globalState: GlobalState = state as GlobalState
        var onboardingState: OnboardingState = globalState.onboardingState
        // as? yields null for any onboarding state that is not InProgress. In that case a fresh
        // InProgress() supplies its default phase and container, so the call still runs with
        // non-null values.
        var onboardingStateInProgress: OnboardingState.InProgress? = onboardingState as? OnboardingState.InProgress
        if (onboardingStateInProgress == null) {
            onboardingStateInProgress = OnboardingState.InProgress()
        }
        middleware.onboardingMiddleware.updateConsentsAndPhase(
            phase = onboardingStateInProgress.phase,
            scaleState = globalState.scaleState,
            params = onboardingStateInProgress.container,
            userState = globalState.userState,
            loginState = globalState.authState,
            braceletsState = globalState.braceletsState
        )
    }
}
