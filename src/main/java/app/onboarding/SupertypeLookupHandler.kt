package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.PrefillEmailNewWelcomeScreen
import redux.ReduxAction

/**
 * reduce needs target to be an OnboardingReduxMiddleware; otherwise the cast throws
 * ClassCastException.
 */
internal class SupertypeLookupHandler(
    private val target: Any,
) : ReduceHandler<PrefillEmailNewWelcomeScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: PrefillEmailNewWelcomeScreen, state: GlobalState) {
        val service = target as OnboardingReduxMiddleware
        service.onboardingMiddleware.onBackPressed()
    }
}
