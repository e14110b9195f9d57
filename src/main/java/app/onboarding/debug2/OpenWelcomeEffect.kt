package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.onboarding.OpenWelcome
import redux.ReduxAction

/**
 * OpenWelcome leads to saveParams; neither the action nor the state is read. (The same body stands
 * in WithdrawStreamChatConsentInjector, whose other half is the fragment injector.)
 */
internal class OpenWelcomeEffect(val middleware: OnboardingDebugMiddleware) :
    ReduceHandler<OpenWelcome, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OpenWelcome, state: GlobalState) {
        middleware.onboardingDebugMiddleware.saveParams()
    }
}
