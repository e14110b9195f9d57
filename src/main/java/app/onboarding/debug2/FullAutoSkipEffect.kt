package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.onboarding.FullAutoSkipClicked
import redux.ReduxAction

/**
 * FullAutoSkipClicked leads to resetAll. (The same body stands in WithdrawScaleConsentInjector,
 * whose other half is the fragment injector.)
 */
internal class FullAutoSkipEffect(val middleware: OnboardingDebugMiddleware) :
    ReduceHandler<FullAutoSkipClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FullAutoSkipClicked, state: GlobalState) {
        middleware.onboardingDebugMiddleware.resetAll()
    }
}
