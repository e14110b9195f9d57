/*
 * Reports a tap on a disabled welcome button by passing the action's button type to
 * trackWelcomeButtonTap. install registers it for DisabledButtonTap, and the cast relies on that.
 */
package app.onboarding

import app.miberio.dsl.ReduceHandler

internal class ConsentSaveEffect<InputState : Any, S : Any, A : Any> constructor(
    middleware: OnboardingReduxMiddleware
) : ReduceHandler<InputState, S, A> {
    private val middleware: OnboardingReduxMiddleware = middleware
    override suspend fun reduce(action: InputState, state: S) {
        var disabledButtonTap: OnboardingAction.DisabledButtonTap = action as OnboardingAction.DisabledButtonTap
        middleware.onboardingMiddleware.trackWelcomeButtonTap(
            disabledButtonTap.buttonType
        )
    }
}
