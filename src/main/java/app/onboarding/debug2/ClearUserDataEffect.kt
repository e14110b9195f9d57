package app.onboarding.debug2

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.onboarding.PanelOpened
import app.miberio.dsl.ReduceHandler

internal class ClearUserDataEffect<InputState,S,A>(val middleware: OnboardingDebugMiddleware) : ReduceHandler<PanelOpened, GlobalState, ReduxAction> {
    /**
     * PanelOpened leads to clearOnboarding; neither the action nor the state is read.
     */
    override suspend fun reduce(action: PanelOpened, state: GlobalState) {
        middleware.onboardingDebugMiddleware.clearOnboarding()
    }
}
