/*
 * On a ClosePanel action this calls clearUserData on the middleware's actions object, and neither
 * the action nor the state is read.
 */
package app.onboarding.debug2

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.onboarding.ClosePanel
import app.miberio.dsl.ReduceHandler

internal class ClearOnboardingEffect<InputState,S,A>(val middleware: OnboardingDebugMiddleware) : ReduceHandler<ClosePanel, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ClosePanel, state: GlobalState) {
        middleware.onboardingDebugMiddleware.clearUserData()
    }
}
